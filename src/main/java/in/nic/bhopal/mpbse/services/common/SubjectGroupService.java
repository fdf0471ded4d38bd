/*
 * Downloads the list of subject groups and passes it to the caller as a List of SubjectGroup. The
 * context must be a BaseActivity implementing DataDownloadStatus, since it receives the callbacks
 * and hosts the progress dialog. call reports started and shows the dialog, the listener screens
 * STATUS, and parseAndSave turns RESPONSE.Masters into the list with Gson. Each path ends by
 * hiding the dialog and firing completed or error.
 */
package in.nic.bhopal.mpbse.services.common;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.customview.MyProgressDialog;
import in.nic.bhopal.mpbse.database.entities.SubjectGroup;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;
import in.nic.bhopal.mpbse.helper.volleyHelper.MySingleton;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SubjectGroupService {
    private String url = "https://exam-board.example/api/public/Get_msr_Groups";
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_msr_Groups;

    private Context context;

    private DataDownloadStatus dataDownloadStatus;
    MyProgressDialog customProgress;
    private BaseActivity activity;


    /**
     * The casts happen here, so a context of the wrong type throws ClassCastException at
     * construction.
     */
    public SubjectGroupService(Context context) {

        this.context = context;
        this.dataDownloadStatus = (DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();

    }

    public void call() {

        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                url + "?serviceCode=YOUR_SERVICE_CODE",
                response -> {
                    try {
                        if (response != null) {
                            JSONObject jsonObject = new JSONObject(response);
                            int responseCode = jsonObject.getInt("STATUS");

                            // A STATUS of 0 maps to error code 1; a missing STATUS throws and is
                            // reported as error code 5.
                            if (responseCode == 0) {
                                errorOccured(1);
                            } else {
                                parseAndSave(response);
                            }

                        } else {
                            errorOccured(2);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        errorOccured(5);
                    }
                }, error -> {
            // The Volley error's message is passed as is, so the caller may receive null.
            errorOccured(error.getMessage());

        }) {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("serviceCode", "YOUR_SERVICE_CODE");

                return params;
            }
        };

        MySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }

    private void parseAndSave(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject jsonObjectResponse = jsonObject.getJSONObject("RESPONSE");
            // getString coerces the Masters value to text, so Masters may hold either a JSON array
            // or a string containing one; Gson parses it either way.
            String dataString = jsonObjectResponse.getString("Masters");

            Gson gson = new Gson();
            java.lang.reflect.Type listType = new TypeToken<List<SubjectGroup>>() {
            }.getType();
            // Gson returns null for empty input or a JSON null, which the check below maps to
            // error code 4. An empty array yields an empty list and still counts as success.
            List<SubjectGroup> masterList = gson.fromJson(dataString, listType);

            if (masterList != null) {
                // The dialog is hidden before completed, so the caller's handler runs with it
                // already closed; an exception from that handler is caught below as code 5.
                customProgress.hideProgress();
                dataDownloadStatus.completed(masterList, apiTask);
            } else {
                errorOccured(4);
            }

        } catch (Exception e) {

            errorOccured(5);

        }

    }

    private void errorOccured(int code) {
        // Example: a STATUS of 0 calls this with 1, giving the fixed prefix, then "Code: U" and
        // ERRType's text for 1.
        String msg = "डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: U" + ERRType.getErorMessage(code);
        dataDownloadStatus.error(msg, apiTask);
        customProgress.hideProgress();
    }

    private void errorOccured(String e) {
        dataDownloadStatus.error(e, apiTask);
        customProgress.hideProgress();
    }
}
