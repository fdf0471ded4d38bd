/*
 * Downloads the app gallery list for a module over HTTP and replaces the local AppGallery table
 * with it. getData reports the start to the calling screen, shows a progress dialog and sends a
 * GET with the module id and key; the response handler either hands the body to parseAndSave or
 * ends in errorOccured. parseAndSave swaps the stored rows and reports the list through
 * dataDownloadStatus.completed. Each path reports completed or error and hides the progress
 * dialog. The context must be both a DataDownloadStatus and a BaseActivity.
 */
package in.nic.bhopal.mpbse.appgallery;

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
import in.nic.bhopal.mpbse.helper.AppConstant;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class AppGalleryService {
    public static final String SERVICE_CODE = "SIVSSIPSFD";
    public static final String key="YOUR_API_KEY";
    private String url = AppConstant.URL_APP_GALLERY;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.URL_APP_GALLERY;
    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    MyProgressDialog customProgress;

    public AppGalleryService(Context context) {
        this.context = context;
        // Both casts throw ClassCastException unless the context implements DataDownloadStatus and
        // extends BaseActivity.
        dataDownloadStatus = (DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
    }

    public void getData(String module_id) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("Module_ID", module_id);
        params.put("Key", key);
        // The timeout is in milliseconds: 30 * 1000 = 30000, that is 30 seconds.
        client.setTimeout(30 * 1000);
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        client.get(url, params, new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                try {
                    // Any status other than 200 reaching this success callback is reported with
                    // code 6.
                    if (statusCode != 200) {
                        errorOccured(6);
                        return;
                    } else {
                        if (response == null) {
                            errorOccured(2);
                            return;
                        }
                        // The body must be a JSON object with an integer Status; a body that is
                        // not JSON or lacks Status throws and lands in the catch with code 8.
                        JSONObject result = new JSONObject(response);
                        int status = result.getInt("Status");
                        // Only Status 1 goes on to parseAndSave, which parses the same text again
                        // and handles its own failures; any other Status drops out of this block
                        // to code 1 below.
                        if (status == 1) {
                            parseAndSave(response);
                            return;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    errorOccured(8);
                    return;
                }
                try {
                    // Reached only for a 200 reply whose Status is not 1.
                    errorOccured(1);
                } catch (Exception ex) {
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                // Network errors, timeouts and non-2xx replies arrive here and are reported with
                // code 3.
                errorOccured(3);
            }
        });
    }

    private void parseAndSave(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString also returns the text of a JSON array, so rows arrives as a string that
            // Gson then parses.
            String data = jsonObject.getString("rows");
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic type List<AppGallery>, which Gson
            // needs to build AppGallery items rather than maps.
            Type listType = new TypeToken<List<AppGallery>>(){}.getType();
            List<AppGallery> list = gson.fromJson(data, listType);

            // A null or empty list reports code 4 and leaves the stored rows untouched.
            if (list != null && list.size() > 0) {
                // Delete and insert run in one transaction, so a failed insert keeps the old rows.
                activity.applicationDB.runInTransaction(() -> {
                    activity.applicationDB.appGalleryDAO().delete();
                    activity.applicationDB.appGalleryDAO().insert(list);
                });
                dataDownloadStatus.completed(list, apiTask);
                customProgress.hideProgress();
            } else {
                errorOccured(4);
            }
        } catch (Exception ex) {
            // Any parse or database failure here is reported with code 5.
            errorOccured(5);
        }
    }

    private void errorOccured(int errorCode) {
        // The message is "App Gallery" followed directly by the text ERRType gives for the code,
        // with no separator.
        String message = "App Gallery" + ERRType.getErorMessage(errorCode);
        dataDownloadStatus.error(message, apiTask);
        customProgress.hideProgress();
    }
}
