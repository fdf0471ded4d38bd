/*
 * Verifies a student's enrollment number and date of birth against the board API and, on success,
 * stores the returned profile as the only TeacherProfile row, marked as an enrollment login.
 * makeLogin posts the two values and a fixed service code through AsyncHttpClient. Its handler
 * sends transport failures to code 3, a STATUS of 0 to a plain English message, and any other
 * response to parseAndSave. The Context acts as BaseActivity and DataDownloadStatus and receives
 * started, then completed or error, all tagged Get_Enrollment_Detail_by_EnrollmentNo.
 */
package in.nic.bhopal.mpbse.services.login;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.customview.MyProgressDialog;
import in.nic.bhopal.mpbse.database.entities.teacher.TeacherProfile;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentAuthenticateService {
    private String url = "https://board-api.example/api/student/Get_Enrollment_Detail_by_EnrollmentNo";

    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Enrollment_Detail_by_EnrollmentNo;
    private Context context;
    MyProgressDialog customProgress;
    private BaseActivity activity;
    /**
     * These are held from construction until makeLogin sends them as the enrollment and dob form
     * fields.
     */
    private String enrollment, dob;
    private DataDownloadStatus dataDownloadStatus;

    /**
     * The Context must be both a DataDownloadStatus and a BaseActivity, or these casts throw
     * ClassCastException.
     */
    public StudentAuthenticateService(Context cntxt, String enno, String dob) {
        context = cntxt;
        dataDownloadStatus = (DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
        enrollment = enno;
        this.dob = dob;
    }

    public void makeLogin() {
        // A new client is made for each login. The POST sends its fields form-encoded, and the
        // 30000 ms timeout is set before the request starts.
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("enrollment", enrollment);
        params.put("dob", dob);
        params.put("serviceCode", "YOUR_ENROLLMENT_SERVICE_CODE");
        client.setTimeout(30000);
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        client.post(url, params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                errorOccured(3);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                try {
                    if (response != null) {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getInt("STATUS") == 0)
                            errorOccured("Entered detail is incorrect, Please check enrollment number and Date of birth.");
                        else
                            parseAndSave(response);
                    } else
                        errorOccured(2);

                } catch (JSONException e) {
                    e.printStackTrace();
                    errorOccured(5);
                }
            }
        });
    }

    private void parseAndSave(String s) {
        try {
            JSONObject jsnobject = new JSONObject(s);
            // Here RESPONSE is an object, not a list. The profile is the first element of its
            // master array, and getString(0) turns that element into JSON text for Gson.
            JSONObject resposeJSON = jsnobject.getJSONObject("RESPONSE");
            String output = resposeJSON.getJSONArray("master").getString(0);

            Gson gson = new Gson();
            TeacherProfile teacherDetail = gson.fromJson(output, new TypeToken<TeacherProfile>() {
            }.getType());

            // A null profile gives code 4. An empty master array or a missing key throws instead,
            // and is reported as "5-" followed by the exception message.
            if (teacherDetail != null) {
                // The flag is set before the insert, so the stored row records that it came from
                // an enrollment login.
                teacherDetail.setEnrollmentLogin(true);
                // Deleting first leaves at most this one profile in the table.
                activity.applicationDB.teacherProfileDAO().delete();
                activity.applicationDB.teacherProfileDAO().insert(teacherDetail);
                customProgress.hideProgress();
                dataDownloadStatus.completed(teacherDetail, apiTask);
            } else
                errorOccured(4);

        } catch (Exception e) {
            errorOccured("5-"+e.getMessage());
        }

    }

    /**
     * This uses a different Hindi prefix from the download services. The U-code suffix still comes
     * from ERRType.
     */
    private void errorOccured(int errorCode) {
        String msg = "लॉगिन असफल, पुनः प्रयास करें Code: U" + ERRType.getErorMessage(errorCode);
        dataDownloadStatus.error(msg, apiTask);
        customProgress.hideProgress();
    }

    private void errorOccured(String msg) {
        dataDownloadStatus.error(msg, apiTask);
        customProgress.hideProgress();
    }

}
