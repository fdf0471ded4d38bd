/*
 * Fetches the school master list from the board API and overwrites the stored school table with
 * it. call() notifies the caller, shows the progress dialog and queues a Volley GET that carries
 * the service code in its URL. A non-zero STATUS sends the body on to parseAndSave, which
 * deserializes RESPONSE into School rows, rewrites the table and then signals completed. Every
 * failure path goes through an errorOccured overload, which reports under GetSchool and then hides
 * the dialog.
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
import in.nic.bhopal.mpbse.database.entities.School;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;
import in.nic.bhopal.mpbse.helper.volleyHelper.MySingleton;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SchoolService {

    public static final String SERVICE_CODE = "YOUR_SERVICE_CODE";
    private String url = "https://board-api.example/api/SchoolDetails";
    /**
     * Every callback to DataDownloadStatus carries this value, so the listener can tell the school
     * download apart from the others.
     */
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.GetSchool;
    private Context context;
    MyProgressDialog customProgress;
    private BaseActivity activity;
    private DataDownloadStatus dataDownloadStatus;

    /**
     * Construction fails with ClassCastException unless the Context is both a BaseActivity and a
     * DataDownloadStatus.
     */
    public SchoolService(Context cntxt) {
        context = cntxt;
        dataDownloadStatus = (DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
    }

    public void call() {

        // started is sent before the dialog is shown, so the listener can react before the screen
        // is blocked.
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);


        // STATUS 0 gives code 1 and a null body gives code 2. A malformed body, or a missing or
        // non-integer STATUS, gives code 5. Volley errors take the separate String path with their
        // own message.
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

        // The request runs asynchronously on the shared queue, so nothing after call() can rely on
        // the table already being updated.
        MySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }

    private void parseAndSave(String s) {
        try {
            JSONObject jsnobject = new JSONObject(s);
            // The school list arrives as text under RESPONSE. If that value is JSON null, Gson
            // returns null and code 4 follows. If the key is absent, a JSONException leads to code
            // 5.
            String response = jsnobject.getString("RESPONSE");

            Gson gson = new Gson();
            java.lang.reflect.Type listType = new TypeToken<List<School>>() {
            }.getType();
            List<School> list = gson.fromJson(response, listType);

            if (list != null) {
                // Delete runs before insert, so the table is replaced wholesale rather than
                // merged. A failing insert is reported as code 5 with the old rows already gone.
                activity.applicationDB.schoolDAO().delete();

                activity.applicationDB.schoolDAO().insert(list);
                // Hiding comes before completed. An exception thrown by the listener inside
                // completed is caught below and turns into a code 5 error as well.
                customProgress.hideProgress();
                dataDownloadStatus.completed(list, apiTask);
            } else errorOccured(4);

        } catch (Exception e) {
            errorOccured(5);
        }

    }

    /**
     * The message is the fixed Hindi prefix, "Code: U" and ERRType's text for the number.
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
