/*
 * Downloads the list of dynamic actions over HTTP and stores it locally. getData reports a start
 * to the listener, then sends an async GET. On success, parseAndSave unwraps the nested JSON,
 * replaces every stored DynamicAction row and passes the list to completed. Failures route to
 * errorOccured. The context given at construction serves as the listener, the database source and
 * the resource source.
 */
package in.nic.bhopal.mpbse.moreactivities;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class DynamicActionService {
    private Context context;
    private BaseActivity activity;
    private DataDownloadStatus dataDownloadStatus;
    private String url = "http://services.example/api/GetMoreServices";
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.GET_DYNAMIC_ACTION;

    /**
     * The context is cast to both DataDownloadStatus and BaseActivity, so anything else throws
     * ClassCastException here.
     */
    public DynamicActionService(Context context){
        this.context = context;
        dataDownloadStatus = (DataDownloadStatus) context;
        activity = (BaseActivity) context;
    }

    public void getData(String packageName){
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("pckgname", packageName);
        params.put("serviceCode", "YOUR_SERVICE_CODE");

        // Timeout is 30000 ms, i.e. 30 seconds.
        client.setTimeout(30000);
        // started is reported before the request is sent, so the listener hears of the download
        // even if it fails at once.
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        client.get(url, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String s) {
                try{
                    // A null body, an HTTP failure or an exception while saving all lead to
                    // errorOccured.
                    if(s != null) {
                        parseAndSave(s);
                    } else {
                        errorOccured();
                    }
                }catch (Exception ex){
                    errorOccured();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
                errorOccured();
            }
        });
    }


    /**
     * The reply is a JSON object whose RESPONSE field holds another JSON document as a string.
     * That inner object's Masters field is again a string, which Gson parses into a list of
     * DynamicAction.
     */
    private void parseAndSave(String response){
        try{
            Log.d("DynamicActionService", response);
            JSONObject jsonObject = new JSONObject(response);
            String strData = jsonObject.getString("RESPONSE");
            JSONObject json = new JSONObject(strData);

            String strMaster = json.getString("Masters");

            Gson gson = new Gson();
            Type collectionType = new TypeToken<List<DynamicAction>>(){}.getType();
            List<DynamicAction> list = gson.fromJson(strMaster, collectionType);
            // The old rows are deleted only when the new list is non-empty, so an empty reply
            // keeps what is stored. Delete and insert run as two separate transactions.
            if (list != null && list.size() > 0) {
                activity.applicationDB.dynamicActionDAO().delete();
                activity.applicationDB.dynamicActionDAO().insert(list);
                dataDownloadStatus.completed(list, apiTask);
            } else {
                errorOccured();
            }
        } catch (Exception ex){
            errorOccured();
        }
    }

    /**
     * Forwards the message to the listener's error callback with this service's task type.
     */
    private void errorOccured(String msg)
    {
        dataDownloadStatus.error(msg, apiTask);
    }
    private void errorOccured()
    {}
}
