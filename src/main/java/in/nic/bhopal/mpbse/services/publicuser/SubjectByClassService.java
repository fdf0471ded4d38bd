/*
 * Fetches the list of subjects for one class from a web API and passes it to the calling screen
 * without storing it. The constructor takes a Context that also serves as the DataDownloadStatus
 * listener and as the BaseActivity for the shared progress dialog. call() reports started, shows
 * the dialog and queues a Volley GET. The reply handler checks STATUS, and parseAndSave turns
 * RESPONSE.Masters into SubjectModel objects and hands them to completed. Every failure goes
 * through one of the errorOccured overloads, which report error and hide the dialog.
 */
package in.nic.bhopal.mpbse.services.publicuser;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.customview.MyProgressDialog;
import in.nic.bhopal.mpbse.database.entities.pojos.SubjectModel;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;
import in.nic.bhopal.mpbse.helper.volleyHelper.MySingleton;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SubjectByClassService {

    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    MyProgressDialog customProgress;
    private String url = "https://board.example/api/school/SubjectByClass";
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.SubjectByClass;
    int   classID;

    public SubjectByClassService(Context context, int classID) {
        this.context = context;
        this.classID = classID;
        // Both casts require the Context to implement DataDownloadStatus and extend BaseActivity;
        // otherwise a ClassCastException is thrown here, before any request exists.
        dataDownloadStatus = (DataDownloadStatus) this.context;
        activity= (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
    }

    public void call() {
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        // classID is appended to the query string as is. With GET, Volley sends no body, so
        // serviceCode reaches the server through this URL rather than through getParams.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, (url+"?serviceCode="+"YOUR_SERVICE_CODE"+"&ClassID="+classID),
                (String response) -> {
                    try {
                        if (response != null) {
                            // STATUS 0 is reported as a generic error with code 1, not as an empty
                            // list; a missing STATUS throws JSONException, reported as code 5.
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

    /**
     * A missing RESPONSE or Masters key, or text Gson cannot read as a list, ends in the catch as
     * code 5; an empty array still yields a list and is reported as success.
     */
    private void parseAndSave(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject resultObj = jsonObject.getJSONObject("RESPONSE");
            String mastersList = resultObj.getString("Masters");
            List<SubjectModel> list = new Gson().fromJson(mastersList,
                    new TypeToken<List<SubjectModel>>() {
                    }.getType());
            if (list != null) {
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
     * The message is a fixed prefix, the letter U, then ERRType's text for the code, so code 4
     * ends in U plus whatever getErorMessage(4) returns.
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
