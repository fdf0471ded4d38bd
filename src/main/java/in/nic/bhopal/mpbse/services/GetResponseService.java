/*
 * Fetches JSON with a GET through the shared Volley queue and hands the RESPONSE.Masters value to
 * the caller as unparsed text. The context plays three roles: callback target, activity for the
 * progress dialog, and source of strings. It must therefore be a BaseActivity that implements
 * DataDownloadStatus. getResponse fires started and shows the dialog, and every outcome path ends
 * in completed or error.
 */
package in.nic.bhopal.mpbse.services;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.customview.MyProgressDialog;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;
import in.nic.bhopal.mpbse.helper.volleyHelper.MySingleton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GetResponseService {


    public static final String SERVICE_CODE = "SIVSSIPSFD";


    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.REPORT;

    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    MyProgressDialog customProgress;
    private BaseActivity activity;

    private String serviceCode;
    private String username;
    private String URL;

    /**
     * Both casts run here, so a context of the wrong type fails at construction with
     * ClassCastException rather than when the request returns.
     */
    public GetResponseService(Context context, String url) {

        this.context = context;
        this.dataDownloadStatus = (DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
        this.URL = url;

    }

    public void getResponse() {

        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                URL,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            parseAndSave(response);

                        } else {
                            errorOccured(2);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Throwable.toString gives the error class name followed by any message, so the
                // caller gets at least the class name even when the message is null.
                errorOccured(error.toString());
            }
        }) {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("username", username);
                params.put("serviceCode", serviceCode);
                return params;
            }
        };


        MySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }

    /**
     * Expects a body shaped like {"RESPONSE":{"Masters":...}}. completed is called inside the try,
     * so an exception thrown by the caller's handler is also caught and reported as error code 5.
     */
    private void parseAndSave(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject jsonObjectResponse = jsonObject.getJSONObject("RESPONSE");
            String dataString = jsonObjectResponse.getString("Masters");
            dataDownloadStatus.completed(dataString, apiTask);
            customProgress.hideProgress();
        } catch (Exception e) {

            errorOccured(5);
        }

    }

    private void errorOccured(int code) {
        // The text after the U comes from ERRType. For example, a null body calls this with 2,
        // giving "Service Interrupted Code: U" followed by ERRType's text for 2.
        String msg = "Service Interrupted Code: U" + ERRType.getErorMessage(code);
        dataDownloadStatus.error(msg, apiTask);
        customProgress.hideProgress();
    }

    private void errorOccured(String e) {
        dataDownloadStatus.error(e, apiTask);
        customProgress.hideProgress();
    }

}
