/*
 * Authenticates a username and password against the board API and hands the resulting LoggedUser
 * to the caller without storing it. makeLogin announces the start, shows the progress dialog and
 * queues a Volley POST whose form body comes from getParams. The response listener checks the
 * lowercase status key, and parseAndSave deserializes the output key into one user. The Context
 * serves as BaseActivity for the dialog and as DataDownloadStatus for started, completed and
 * error, all tagged Authenticate.
 */
package in.nic.bhopal.mpbse.services.login;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.customview.MyProgressDialog;
import in.nic.bhopal.mpbse.database.entities.LoggedUser;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;
import in.nic.bhopal.mpbse.helper.volleyHelper.MySingleton;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VolleyAuthenticateService {

    public static final String SERVICE_CODE = "YOUR_SERVICE_CODE";
    private String url = "https://board-api.example/api/UserAccount/Authenticate";

    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Authenticate;
    private Context context;
    MyProgressDialog customProgress;
    private BaseActivity activity;
    /**
     * These are set once in the constructor and read by getParams when Volley builds the body. The
     * serviceCode sent is the constructor argument sc.
     */
    private String username, pwd, serviceCode;
    private DataDownloadStatus dataDownloadStatus;
    private String authenticationStatus,authenticationMsg;

    /**
     * The Context must be both a DataDownloadStatus and a BaseActivity, or construction throws
     * ClassCastException.
     */
    public VolleyAuthenticateService(Context cntxt, String un, String pw, String sc) {
        context = cntxt;
        dataDownloadStatus = (DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
        username = un;
        serviceCode = sc;
        pwd = pw;
    }

    public void makeLogin() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("username", username);
        params.put("password", pwd);
        params.put("gcmregid", "");
        client.setTimeout(30000);
        // The listener hears started before the dialog is shown.
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);


        // No query string is added to the URL; every field travels in the POST form body.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    if (s != null) {
                        JSONObject jsonObject = new JSONObject(s);
                        // This API uses lowercase status and output keys, unlike the uppercase
                        // STATUS and RESPONSE of the download services. A status of 0 gives code
                        // 1, a null body gives code 2, and a missing or non-integer status gives
                        // code 5.
                        if (jsonObject.getInt("status") == 0)
                            errorOccured(1);
                        else
                            parseAndSave(s);

                    } else
                        errorOccured(2);

                } catch (JSONException e) {
                    e.printStackTrace();
                    errorOccured(5);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorOccured(error.getMessage());
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("username", username);
                params.put("password", pwd);
                params.put("serviceCode", serviceCode);
                return params;
            }
        };

        // makeLogin returns at once; the outcome arrives only through completed or error.
        MySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }

    private void parseAndSave(String s) {
        try {
            JSONObject jsnobject = new JSONObject(s);
            // output is read as text and parsed into one LoggedUser. A missing key or a malformed
            // object ends as code 5, and a JSON null value as code 4.
            String response = jsnobject.getString("output");

            Gson gson = new Gson();
            java.lang.reflect.Type userType = new TypeToken<LoggedUser>() {
            }.getType();
            LoggedUser loggedUser = gson.fromJson(response, userType);

            if (loggedUser != null) {
                // Nothing is written to the database here. The caller receives the user through
                // completed and decides what to keep. An exception thrown inside completed is
                // caught and reported as code 5.
                customProgress.hideProgress();
                dataDownloadStatus.completed(loggedUser, apiTask);
            } else
                errorOccured(4);

        } catch (Exception e) {
            errorOccured(5);
        }

    }

    /**
     * Numeric failures combine the fixed Hindi prefix, "Code: U" and ERRType's text for the code.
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
