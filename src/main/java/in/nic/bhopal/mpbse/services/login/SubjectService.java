/*
 * Fetches the subject master list from the board API and replaces the local subject table with it.
 * call() reports started, shows the progress dialog and queues a Volley GET. The request is
 * written with anonymous Response.Listener and Response.ErrorListener classes, not lambdas. On
 * success, parseAndSave deserializes RESPONSE into Subject rows, clears and refills the table,
 * hides the dialog and sends completed. Every failure passes through an errorOccured overload,
 * which reports under GetSubject before hiding the dialog.
 */
package in.nic.bhopal.mpbse.services.login;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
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

    public static final String SERVICE_CODE = "YOUR_SERVICE_CODE";
    private String url = "https://board-api.example/api/SubjectDetails";
    /**
     * This tag accompanies every callback, so one DataDownloadStatus can handle several services
     * and tell which one finished.
     */
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.GetSubject;
    private Context context;
    MyProgressDialog customProgress;
    private BaseActivity activity;
    private DataDownloadStatus dataDownloadStatus;

    /**
     * Both casts must succeed: the Context has to implement DataDownloadStatus and extend
     * BaseActivity.
     */
    public SubjectService(Context cntxt) {
        context = cntxt;
        dataDownloadStatus = (DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
    }

    public void call() {

        // started reaches the listener before the dialog is shown, and both use the same resource
        // string.
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);


        StringRequest stringRequest = new StringRequest(Request.Method.GET, url + "?serviceCode=" + SERVICE_CODE, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    if (s != null) {
                        JSONObject jsonObject = new JSONObject(s);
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
                params.put("serviceCode", SERVICE_CODE);
                return params;
            }
        };

        // call() returns before the response arrives; the table is updated only inside the
        // listener.
        MySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }

    private void parseAndSave(String s) {
        try {
            JSONObject jsnobject = new JSONObject(s);
            // RESPONSE holds the subject list as text. A missing key throws and becomes code 5. A
            // JSON null value reads as the text null, which Gson turns into a null list and code
            // 4.
            String response = jsnobject.getString("RESPONSE");

            Gson gson = new Gson();
            java.lang.reflect.Type listType = new TypeToken<List<Subject>>() {
            }.getType();
            List<Subject> list = gson.fromJson(response, listType);

            if (list != null) {
                // Delete comes before insert, so the table ends up holding only this download. If
                // the insert throws, code 5 is reported and the old rows are already gone.
                activity.applicationDB.subjectDAO().delete();

                activity.applicationDB.subjectDAO().insert(list);
                // The dialog closes before completed runs. An exception from inside completed is
                // still caught below and reported as code 5.
                customProgress.hideProgress();
                dataDownloadStatus.completed(list, apiTask);
            } else
                errorOccured(4);

        } catch (Exception e) {
            errorOccured(5);
        }

    }

    /**
     * The message is the fixed Hindi prefix followed by "Code: U" and ERRType's text for the code.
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
