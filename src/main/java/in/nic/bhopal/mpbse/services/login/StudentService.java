/*
 * Downloads the student records for one date of birth and enrollment number and replaces the
 * stored student table with them. call() announces the start, shows the progress dialog and queues
 * a Volley request. Its listener checks STATUS and hands the body to parseAndSave, whose DAO calls
 * rewrite the table before completed is sent. The Context is used as BaseActivity for the database
 * and as DataDownloadStatus for started, completed and error, each tagged StudentDetails.
 */
package in.nic.bhopal.mpbse.services.login;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.customview.MyProgressDialog;
import in.nic.bhopal.mpbse.database.entities.Student;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;
import in.nic.bhopal.mpbse.helper.volleyHelper.MySingleton;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the date of birth and enrollment number with a GET request. The parsed list is stored
 * through studentDAO.
 */
public class StudentService {
    public static final String SERVICE_CODE = "YOUR_SERVICE_CODE";
    private String url = "https://board-api.example/api/StudentDetails";
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.StudentDetails;
    private Context context;
    MyProgressDialog customProgress;
    private BaseActivity activity;
    private DataDownloadStatus dataDownloadStatus;
    /**
     * These are captured at construction and placed in the query string. No check is made on their
     * format or on whether they are empty.
     */
    private String dob, enrollNo;

    /**
     * Construction throws ClassCastException unless the Context is both a DataDownloadStatus and a
     * BaseActivity.
     */
    public StudentService(Context cntxt, String dob, String enrollNo) {
        context = cntxt;
        dataDownloadStatus = (DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
        this.dob = dob;
        this.enrollNo = enrollNo;
    }

    public void call() {

        // The listener is told the download started before the dialog appears. Both use the
        // gettingData string.
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);


        // Uri.encode escapes both values, so a date such as 01/02/2005 is sent as 01%2F02%2F2005
        // and cannot break the query. The parameter name is spelled EnrolmentNo in the URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url + "?serviceCode=" + SERVICE_CODE
                + "&DOB=" + Uri.encode(dob) + "&EnrolmentNo=" + Uri.encode(enrollNo), s -> {
            try {
                if (s != null) {
                    JSONObject jsonObject = new JSONObject(s);
                    // A STATUS of 0 gives code 1. Any other integer leads to parseAndSave. If
                    // STATUS is missing or not an integer, the JSONException path gives code 5.
                    // Volley errors go to the String overload with Volley's own message.
                    if (jsonObject.getInt("STATUS") == 0)
                        errorOccured(1);
                    else
                        parseAndSave(s);
                } else
                    errorOccured(2);

            } catch (JSONException e) {
                e.printStackTrace();
                errorOccured(5);
            }
        }, error -> errorOccured(error.getMessage())) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("serviceCode", SERVICE_CODE);
                params.put("DOB", dob);
                params.put("EnrolmentNo", enrollNo);
                return params;
            }
        };

        // The request completes later on the shared queue, so callers must wait for completed or
        // error.
        MySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }

    /**
     * RESPONSE is deserialized as a List of Student. A null result gives code 4 and an exception
     * gives code 5.
     */
    private void parseAndSave(String s) {
        try {
            JSONObject jsnobject = new JSONObject(s);
            // If RESPONSE is missing, this throws and the result is code 5. If it is JSON null, it
            // reads as the text null, which Gson parses to a null list.
            String response = jsnobject.getString("RESPONSE");

            Gson gson = new Gson();
            java.lang.reflect.Type listType = new TypeToken<List<Student>>() {
            }.getType();
            List<Student> list = gson.fromJson(response, listType);

            if (list != null) {
                // All existing student rows are removed first, so only the matching download
                // remains. If the insert fails, the table stays empty and code 5 is reported.
                activity.applicationDB.studentDAO().delete();

                activity.applicationDB.studentDAO().insert(list);
                // Hiding happens before completed. An exception raised by the listener in
                // completed is caught and also reported as code 5.
                customProgress.hideProgress();
                dataDownloadStatus.completed(list, apiTask);
            } else
                errorOccured(4);

        } catch (Exception e) {
            errorOccured(5);
        }

    }

    /**
     * Builds the fixed Hindi prefix and "Code: U", then appends the text ERRType gives for the
     * number.
     */
    private void errorOccured(int errorCode) {
        String msg = "लॉगिन डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: U" + ERRType.getErorMessage(errorCode);
        dataDownloadStatus.error(msg, apiTask);
        customProgress.hideProgress();
    }

    private void errorOccured(String msg) {
        dataDownloadStatus.error(msg, apiTask);
        customProgress.hideProgress();
    }

}
