/*
 * Signs a user in by posting the username and password to the account service, then stores the
 * returned teacher profile and role list in the local database. makeLogin() reports the start,
 * shows the shared progress dialog and sends the POST through a new AsyncHttpClient. The success
 * handler checks STATUS before parseAndSave reads the first entry of RESPONSE.Profile and the
 * RESPONSE.roles list. The stored profile and roles are replaced, and completion is reported with
 * the profile, only when both parse. The constructor casts the Context to BaseActivity and
 * DataDownloadStatus, so it must be both.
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
import in.nic.bhopal.mpbse.database.entities.UserRole;
import in.nic.bhopal.mpbse.database.entities.teacher.TeacherProfile;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.ListUtil;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticateService {
    public static final String SERVICE_CODE = "YOUR_SERVICE_CODE_2";

    MyProgressDialog customProgress;
    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    private String url = "https://exam-board.example/api/UserAccount/Authenticate";
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Authenticate;
    /**
     * Credentials are held from construction until makeLogin sends them as form fields.
     */
    private String username;
    private String pwd;

    public AuthenticateService(Context context, String username, String pwd) {
        this.context = context;
        this.dataDownloadStatus = (DataDownloadStatus) context;
        this.activity = (BaseActivity) context;
        this.customProgress = MyProgressDialog.getInstance();

        this.username = username;
        this.pwd = pwd;
    }

    public void makeLogin() {
        AsyncHttpClient client = new AsyncHttpClient();

        RequestParams params = new RequestParams();
        params.put("username", username);
        params.put("password", pwd);
        params.put("gcmregid", "");
        // 30000 ms is a 30 second timeout; it applies to this client only, since a fresh client is
        // built on each makeLogin call.
        client.setTimeout(30000);
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);

        client.post(url, params, new TextHttpResponseHandler() {

            // A null body is code 2. STATUS 0 is code 1. A body that is not JSON, or one without
            // STATUS, is code 5.
            @Override
            public void onSuccess(int statusCode, Header[] headers, String result) {
                if (result != null) {
                    try {
                        JSONObject object = new JSONObject(result);
                        if (object.getInt("STATUS") == 0)
                            errorOccured(1);
                        else
                            parseAndSave(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        errorOccured(5);
                    }
                } else {
                    errorOccured(2);
                }
            }

            // Any HTTP error status or transport failure becomes code 3; the server's body and the
            // throwable are not passed on.
            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                errorOccured(3);
            }
        });

    }

    /**
     * Parses the profile and roles from the response and replaces the stored ones.
     */
    private void parseAndSave(String response) {
        String Profile = "";

        try {
            // Profile is an array whose first element is the profile; getString(0) turns that
            // element back into JSON text for Gson. An empty array throws and ends in the catch.
            Profile = new JSONObject(response).getJSONObject("RESPONSE").getJSONArray("Profile").getString(0);
            String roles = new JSONObject(response).getJSONObject("RESPONSE").getString("roles");

            Gson gson = new Gson();
            TeacherProfile teacherProfile = gson.fromJson(Profile, new TypeToken<TeacherProfile>() {
            }.getType());
            List<UserRole> userRoleList = gson.fromJson(roles, new TypeToken<List<UserRole>>() {
            }.getType());

            // Both a profile and a non-empty role list are required; otherwise nothing is deleted
            // and code 4 is reported, so the stored data stays as it was.
            if (teacherProfile != null && !ListUtil.isEmpty(userRoleList)) {
                // Each table is cleared just before its insert, so only the newest profile and
                // roles remain.
                activity.applicationDB.teacherProfileDAO().delete();
                activity.applicationDB.teacherProfileDAO().insert(teacherProfile);

                activity.applicationDB.userRoleDAO().delete();
                activity.applicationDB.userRoleDAO().insert(userRoleList);

                customProgress.hideProgress();
                dataDownloadStatus.completed(teacherProfile, apiTask);
            } else {
                errorOccured(4);
            }
        } catch (Exception e) {
            // This path reports 5 joined with the exception message, such as 5-No value for roles,
            // without the localized prefix.
            errorOccured("5-" + e.getMessage());
        }
    }

    /**
     * ERROR MESSAGE:- Login failed, Please try again
     *
     * @param errorID error number
     */
    private void errorOccured(int errorID) {
        // The localized prefix here differs from the download services; ERRType supplies the text
        // after Code: U.
        String errorMsg = "\u0932\u0949\u0917\u093f\u0928 \u0905\u0938\u092b\u0932, \u092a\u0941\u0928\u0903 \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902 Code: U"
                + ERRType.getErorMessage(errorID);
        dataDownloadStatus.error(errorMsg, apiTask);
        customProgress.hideProgress();
    }

    private void errorOccured(String error) {
        dataDownloadStatus.error(error, apiTask);
        customProgress.hideProgress();
    }

}
