/*
 * Downloads the list of media from the board API and replaces the local medium table with it. The
 * calling Context serves two roles: as BaseActivity it gives access to the database and the
 * progress dialog, and as DataDownloadStatus it is told started, then completed or error, each
 * tagged MediumDetails. call() shows the dialog and queues a Volley GET. The response listener
 * checks STATUS and passes the body to parseAndSave, which writes the rows. Both errorOccured
 * overloads report the failure and then hide the dialog.
 */
package in.nic.bhopal.mpbse.services.login;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.customview.MyProgressDialog;
import in.nic.bhopal.mpbse.database.entities.Medium;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;
import in.nic.bhopal.mpbse.helper.volleyHelper.MySingleton;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MediumService {
    public static final String SERVICE_CODE = "YOUR_SERVICE_CODE";
    private String url = "https://board-api.example/api/MediumDetails";
    /**
     * Tag passed with every started, completed and error callback, so one listener can tell this
     * download apart from the others it receives.
     */
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.MediumDetails;
    private Context context;
    MyProgressDialog customProgress;
    private BaseActivity activity;
    private DataDownloadStatus dataDownloadStatus;

    /**
     * The Context must implement DataDownloadStatus and extend BaseActivity, or one of these casts
     * throws ClassCastException when the service is built.
     */
    public MediumService(Context cntxt) {
        context = cntxt;
        dataDownloadStatus = (DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
    }

    public void call() {

        // Listeners hear started before the dialog appears, and both use the same gettingData
        // text.
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);


        // Volley runs this listener on the main thread. STATUS 0 is reported as code 1 and any
        // other integer goes to parseAndSave. A body that is not JSON, or has no integer STATUS,
        // reaches the catch as code 5. Network and HTTP errors skip all of this and pass Volley's
        // own message straight to the String overload, with no code prefix.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url + "?serviceCode=" + SERVICE_CODE, s -> {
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
        }, error -> errorOccured(error.getMessage())) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("serviceCode", SERVICE_CODE);
                return params;
            }
        };

        // call() returns at once; results arrive only through the listeners on the app-wide queue.
        MySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }

    private void parseAndSave(String s) {
        try {
            JSONObject jsnobject = new JSONObject(s);
            // A missing RESPONSE key throws here and ends as code 5. A JSON null value comes back
            // as the text null, which Gson turns into a null list and code 4.
            String response = jsnobject.getString("RESPONSE");

            Gson gson = new Gson();
            java.lang.reflect.Type listType = new TypeToken<List<Medium>>() {
            }.getType();
            List<Medium> list = gson.fromJson(response, listType);

            if (list != null) {
                // Clearing the table first means it holds only this download. If the insert then
                // throws, the catch reports code 5 and the table is left empty.
                activity.applicationDB.mediumDAO().delete();

                activity.applicationDB.mediumDAO().insert(list);
                // The dialog is hidden before completed is called. An exception thrown inside
                // completed still lands in the catch and is reported as code 5.
                customProgress.hideProgress();
                dataDownloadStatus.completed(list, apiTask);
            } else
                errorOccured(4);

        } catch (Exception e) {
            errorOccured(5);
        }

    }

    /**
     * Numeric failures get a fixed Hindi prefix and "Code: U", followed by the text ERRType
     * returns for the code.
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
