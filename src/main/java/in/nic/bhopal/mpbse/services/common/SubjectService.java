/*
 * Downloads the subjects for one class and group and passes them to the caller as a List of
 * Subject. The class and group ids are fixed at construction and sent as query parameters. call
 * reports started and shows the dialog, the listener screens STATUS, and parseAndSave decodes
 * RESPONSE.Masters with Gson. Each path hides the dialog and ends in completed or error, tagged
 * with the Get_Subject_Gy_Class task.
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
import in.nic.bhopal.mpbse.database.entities.Subject;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;
import in.nic.bhopal.mpbse.helper.volleyHelper.MySingleton;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SubjectService {

    private String url = "https://exam-board.example/api/public/Get_Subject_Gy_Class";
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Subject_Gy_Class;

    private Context context;

    private DataDownloadStatus dataDownloadStatus;
    MyProgressDialog customProgress;
    private BaseActivity activity;
    int classId;
    int groupId;

    /**
     * The context must be a BaseActivity that implements DataDownloadStatus; otherwise one of the
     * casts throws here.
     */
    public SubjectService(Context context, int classId, int groupId) {

        this.context = context;
        this.classId = classId;
        this.groupId = groupId;
        this.dataDownloadStatus = (DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();

    }

    public void call() {

        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                url + "?serviceCode=YOUR_SERVICE_CODE&classID=" + classId + "&groupID=" + groupId,
                response -> {
                    try {
                        if (response != null) {
                            JSONObject jsonObject = new JSONObject(response);
                            // A missing STATUS throws JSONException and is reported as code 5; a
                            // STATUS of 0 becomes code 1.
                            int responseCode = jsonObject.getInt("STATUS");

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
            // The Volley error's message is forwarded unchanged and may be null.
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
            // Masters may be a JSON array or a string holding one, since getString coerces either
            // to text before Gson parses it.
            String dataString = jsonObjectResponse.getString("Masters");

            Gson gson = new Gson();
            java.lang.reflect.Type listType = new TypeToken<List<Subject>>() {
            }.getType();
            List<Subject> masterList = gson.fromJson(dataString, listType);

            // Gson yields null for empty input or a JSON null, which maps to code 4; an empty
            // array gives an empty list and is reported as success.
            if (masterList != null) {
                // Hiding the dialog first means the caller sees it closed when completed runs; any
                // exception thrown from completed is caught and reported as code 5.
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
        String msg = "डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: U" + ERRType.getErorMessage(code);
        dataDownloadStatus.error(msg, apiTask);
        customProgress.hideProgress();
    }

    private void errorOccured(String e) {
        dataDownloadStatus.error(e, apiTask);
        customProgress.hideProgress();
    }

}
