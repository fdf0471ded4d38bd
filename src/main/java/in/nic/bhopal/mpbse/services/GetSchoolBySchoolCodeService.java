/*
 * Looks up one school by its code, stores that school's valid subject groups in the local
 * database, and returns the first school record. call sends the GET through the shared Volley
 * queue. The response listener checks STATUS, then parseAndSave decodes two lists with Gson,
 * replaces the stored groups and reports completed. Each failure ends in error with the dialog
 * hidden, carrying either a fixed message for an unknown code or a numbered code.
 */
package in.nic.bhopal.mpbse.services;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.customview.MyProgressDialog;
import in.nic.bhopal.mpbse.database.entities.SchoolDetail;
import in.nic.bhopal.mpbse.database.entities.SchoolGroupsValid;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;
import in.nic.bhopal.mpbse.helper.volleyHelper.MySingleton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSchoolBySchoolCodeService {
    private String url = "https://exam-board.example/api/GetSchoolBySchoolCode";
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.GetSchoolBySchoolCode;

    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    MyProgressDialog customProgress;
    private BaseActivity activity;
    String schoolCode;

    /**
     * Callbacks go to the fragment, which must implement DataDownloadStatus. The context must
     * still be a BaseActivity, because it supplies the database and hosts the dialog.
     */
    public GetSchoolBySchoolCodeService(Context context, Fragment fragment, String schoolCode) {

        this.context = context;
        this.dataDownloadStatus = (DataDownloadStatus) fragment;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
        this.schoolCode = schoolCode;
    }

    public GetSchoolBySchoolCodeService(Context context, String schoolCode) {

        this.context = context;
        this.dataDownloadStatus = (DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
        this.schoolCode = schoolCode;
    }

    public void call() {

        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(context, context.getResources().getString(R.string.gettingData), true);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                url + "?serviceCode=YOUR_SERVICE_CODE&schoolCode=" + Uri.encode(schoolCode),
                response -> {
                    try {
                        if (response != null) {
                            JSONObject jsonObject = new JSONObject(response);
                            // getInt and getString throw JSONException when STATUS or Message is
                            // missing, and that lands in error code 5 even when STATUS is
                            // non-zero.
                            int responseCode = jsonObject.getInt("STATUS");
                            String message = new JSONObject(response).getString("Message");
                            // A STATUS of 0 is treated as an unknown school code and reported with
                            // the fixed message instead of a numbered code.
                            if (responseCode == 0) {
                                errorOccured("आपके द्वारा दर्ज स्कूल कोड गलत है");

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
            // RESPONSE is read as text and parsed again, so it is accepted either as a nested
            // object or as a string holding encoded JSON.
            JSONObject jsonObjectResponse = new JSONObject(jsonObject.getString("RESPONSE"));

            String dataString = jsonObjectResponse.getString("master");
            String dataString1 = jsonObjectResponse.getString("master1");

            Gson gson = new Gson();
            java.lang.reflect.Type listType = new TypeToken<List<SchoolDetail>>() {
            }.getType();
            java.lang.reflect.Type listType1 = new TypeToken<List<SchoolGroupsValid>>() {
            }.getType();

            List<SchoolDetail> masterList = gson.fromJson(dataString, listType);
            List<SchoolGroupsValid> masterGroupList = gson.fromJson(dataString1, listType1);

            // Succeeds only when both lists parsed and at least one school came back; an empty
            // group list still passes and clears the stored groups.
            if (masterList != null && masterGroupList != null && masterList.size() > 0) {
                // Deleting first leaves the table holding only the groups from this response.
                activity.applicationDB.subjectGroupValidDAO().delete();
                activity.applicationDB.subjectGroupValidDAO().insert(masterGroupList);
                customProgress.hideProgress();
                // Only the first SchoolDetail is passed on; any further entries are dropped.
                dataDownloadStatus.completed(masterList.get(0), apiTask);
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
