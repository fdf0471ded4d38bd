/*
 * Downloads the students enrolled in one class of one school and hands the list to the calling
 * screen; nothing is saved. The Context passed in must also be the DataDownloadStatus listener and
 * a BaseActivity. call() signals started, shows the shared progress dialog and queues a Volley
 * POST. A reply with a nonzero STATUS goes to parseAndSave, which maps RESPONSE.Masters to
 * EnrolledStudent objects for completed. A zero STATUS, null body, bad JSON or network failure is
 * reported through error, with the dialog hidden.
 */
package in.nic.bhopal.mpbse.services.school;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.customview.MyProgressDialog;
import in.nic.bhopal.mpbse.database.entities.pojos.EnrolledStudent;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;
import in.nic.bhopal.mpbse.helper.volleyHelper.MySingleton;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EnrolledStudentService {

    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    MyProgressDialog customProgress;
    private String url = "https://board.example/api/school/Get_Enrolled_Student_By_Class";
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Enrolled_Student_By_Class;
    String schoolCode;
    int classID;

    public EnrolledStudentService(Context context, String schoolCode, int classID) {
        this.context = context;
        this.schoolCode= schoolCode;
        this.classID=classID;
        // A Context that is not both a DataDownloadStatus and a BaseActivity fails these casts at
        // construction.
        dataDownloadStatus = (DataDownloadStatus) this.context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
    }

    public void call() {
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        // schoolCode and classID travel only in the query string; as this is a POST, Volley also
        // writes getParams as a form body, so serviceCode is sent both there and in the URL.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, (url+"?serviceCode="+"YOUR_SERVICE_CODE"+"&schoolCode="+schoolCode+"&classID="+classID),
                (String response) -> {
                    try {
                        if (response != null) {
                            if (new JSONObject(response).getInt("STATUS") == 0) {
                                errorOccured(1);
                            } else {
                                parseAndSave(response);
                            }
                        } else {
                            errorOccured(2);
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                        errorOccured(5);
                    }
                },
                error -> errorOccured(error.getMessage())) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("serviceCode", "YOUR_SERVICE_CODE");
                return params;
            }
        };
        MySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }

    private void parseAndSave(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject resultObj = jsonObject.getJSONObject("RESPONSE");
            String mastersList = resultObj.getString("Masters");
            List<EnrolledStudent> list = new Gson().fromJson(mastersList,
                    new TypeToken<List<EnrolledStudent>>() {
                    }.getType());
            // An empty Masters array still gives a non-null list and succeeds; code 4 is kept for
            // a null result from Gson.
            if (list != null) {
                // The dialog is hidden here on success, since the errorOccured overloads are the
                // only other callers of hideProgress in this class.
                customProgress.hideProgress();
                dataDownloadStatus.completed(list, apiTask);
            } else {
                errorOccured(4);
            }
        } catch (Exception ex) {
            errorOccured(5);
        }
    }

    /**
     * Both overloads report error before hiding the dialog, so the listener runs while the dialog
     * is still showing.
     */
    private void errorOccured(int errorCode) {
        String info = "\u0921\u093e\u091f\u093e \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u092c\u093e\u0927\u093f\u0924, \u092a\u0941\u0928\u0903 \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902 Code: U"
                + ERRType.getErorMessage(errorCode);
        dataDownloadStatus.error(info, apiTask);
        customProgress.hideProgress();
    }

    private void errorOccured(String message) {
        dataDownloadStatus.error(message, apiTask);
        customProgress.hideProgress();
    }


}
