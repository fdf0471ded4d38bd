/*
 * Fetches the teachers for one class and school from a web API and gives the list to the calling
 * screen without storing it. The Context passed in must also be the DataDownloadStatus listener
 * and a BaseActivity for the shared progress dialog. call() signals started, shows the dialog and
 * queues a Volley GET. A nonzero STATUS sends the body to parseAndSave, which maps
 * RESPONSE.Masters to Teacher objects for completed. Every failure goes through errorOccured,
 * which reports error and hides the dialog.
 */
package in.nic.bhopal.mpbse.services.student;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.customview.MyProgressDialog;
import in.nic.bhopal.mpbse.database.entities.Teacher;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;
import in.nic.bhopal.mpbse.helper.volleyHelper.MySingleton;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherService {

    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    MyProgressDialog customProgress;
    private String url = "https://board.example/api/teacher/GetTechersbyClsssIDSchoolID";
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.GetTechersbyClsssIDSchoolID;
    int   CID;
    String SchoolCode;

    public TeacherService(Context context,int CID, String SchoolCode) {
        this.context = context;
        this.CID = CID;
        this.SchoolCode = SchoolCode;
        // These casts throw ClassCastException unless the Context implements DataDownloadStatus
        // and extends BaseActivity.
        dataDownloadStatus = (DataDownloadStatus) this.context;
        activity= (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
    }

    public void call() {
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        // CID and SchoolCode are appended as they are; with GET no body is written, so serviceCode
        // reaches the server only through this query string.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, (url+"?serviceCode="+"YOUR_SERVICE_CODE"+"&CID="+CID+"&SchoolCode="+SchoolCode),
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
            List<Teacher> list = new Gson().fromJson(mastersList,
                    new TypeToken<List<Teacher>>() {
                    }.getType());
            // Gson yields an empty list for an empty array, which is still passed to completed;
            // code 4 applies only when Gson returns null.
            if (list != null) {
                // Success hides the dialog here, because otherwise only the errorOccured overloads
                // do so.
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
     * The text is a fixed prefix, the letter U and ERRType's message for the code; error is
     * reported before the dialog is hidden.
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
