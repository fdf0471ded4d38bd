/*
 * Downloads the block list from the exam board service and replaces the locally stored blocks with
 * it. call() reports the start, shows the shared progress dialog and queues a Volley GET that
 * carries SERVICE_CODE. The handler checks STATUS, and then parseAndSave reads RESPONSE directly
 * as a JSON array of blocks. After storing the list, it hides the dialog and passes the list to
 * the listener; each failure goes through an errorOccured overload. The Context must be a
 * BaseActivity that also implements DataDownloadStatus.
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
import in.nic.bhopal.mpbse.database.entities.Block;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;
import in.nic.bhopal.mpbse.helper.volleyHelper.MySingleton;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BlockService {
    /**
     * Sent as the serviceCode query parameter, in the URL and in getParams.
     */
    public static final String SERVICE_CODE = "YOUR_SERVICE_CODE_2";

    MyProgressDialog customProgress;
    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    private String url = "http://exam-board.example/api/BlockDetails";
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.BlockDetails;

    public BlockService(Context context) {
        this.context = context;
        this.dataDownloadStatus = (DataDownloadStatus) context;
        this.activity = (BaseActivity) context;
        this.customProgress = MyProgressDialog.getInstance();
    }

    public void call() {
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);

        // The service code is appended raw, so the URL ends in ?serviceCode= followed by
        // SERVICE_CODE.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url + "?serviceCode=" + SERVICE_CODE,
                s -> {
                    try {
                        if (s != null) {
                            JSONObject object = new JSONObject(s);
                            // STATUS 0 maps to code 1; invalid JSON or a missing STATUS maps to
                            // code 5.
                            if (object.getInt("STATUS") == 0)
                                errorOccured(1);
                            else
                                parseAndSave(s);
                        } else {
                            errorOccured(2);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        errorOccured(5);
                    }
                }, e -> errorOccured(e.getMessage())) {
            // Volley uses these parameters only for a request body, which a GET does not send.
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("serviceCode", SERVICE_CODE);
                return params;
            }
        };
        MySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }

    private void parseAndSave(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // Here RESPONSE is the block array itself, with no Masters level as in
            // ApplicationStatusService.
            String RESPONSE = object.getString("RESPONSE");

            Gson gson = new Gson();
            List<Block> list = gson.fromJson(RESPONSE, new TypeToken<List<Block>>() {
            }.getType());
            // A null list leaves the stored blocks untouched. An empty array passes this check, so
            // the table is cleared and nothing is inserted.
            if (list != null) {
                // Delete before insert so the table holds only this download's blocks.
                activity.applicationDB.blockDAO().delete();
                activity.applicationDB.blockDAO().insert(list);

                customProgress.hideProgress();
                dataDownloadStatus.completed(list, apiTask);
            } else {
                errorOccured(4);
            }
        } catch (Exception e) {
            // Parsing failures and database exceptions both end here as code 5.
            errorOccured(5);
        }

    }

    /**
     * ERROR MESSAGE:- Login data download interrupted, Please try again
     *
     * @param errorID error number
     */
    private void errorOccured(int errorID) {
        // The localized prefix is followed by Code: U and ERRType's text for the number.
        String errorMsg = "\u0932\u0949\u0917\u093f\u0928 \u0921\u093e\u091f\u093e \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u092c\u093e\u0927\u093f\u0924, \u092a\u0941\u0928\u0903 \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902 Code: U"
                + ERRType.getErorMessage(errorID);
        dataDownloadStatus.error(errorMsg, apiTask);
        customProgress.hideProgress();
    }

    private void errorOccured(String error) {
        dataDownloadStatus.error(error, apiTask);
        customProgress.hideProgress();
    }
}
