/*
 * Downloads slider image records from a web API, stores them in the local database and reports
 * progress to the hosting screen. getRotatingImages reports started, shows a progress dialog and
 * sends a GET. Its handler then either passes the body to parseAndShowRotatingImages, which
 * replaces the stored slider rows and reports completed, or calls one of the errorOccured
 * overloads. Both the completed path and each errorOccured call hide the dialog and report to
 * dataDownloadStatus tagged with apiTask.
 */
package in.nic.bhopal.mpbse.helper;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.smarteist.autoimageslider.SliderView;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.customview.MyProgressDialog;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MPNImageSlider {
    private String url = "http://slider.example/api/common/Get_Slider_Image";
    private DataDownloadStatus dataDownloadStatus;
    private Context context;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.SLIDER_IMAGES_URL;
    MyProgressDialog customProgress;
    private BaseActivity activity;

    private SliderView sliderView;

    public MPNImageSlider(Context context, SliderView sliderView) {
        this.context = context;
        // Both casts run at construction, so a context that is not both a DataDownloadStatus and a
        // BaseActivity fails here rather than partway through a download.
        this.dataDownloadStatus = (DataDownloadStatus) context;
        this.activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
        this.sliderView = sliderView;
    }

    public void getRotatingImages(String packageName, int moduleID) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams param = new RequestParams();
        param.put("packageName", packageName);
        param.put("Module_ID", moduleID);
        param.put("serviceCode", "YOUR_SERVICE_CODE");
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        client.get(url, param, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, String response) {
                try {
                    if (response != null) {
                        int status = new JSONObject(response).getInt("STATUS");
                        // Message is read before STATUS is checked, so a body without a Message
                        // key goes to the JSONException branch as code 3 even when STATUS is
                        // nonzero.
                        String message = new JSONObject(response).getString("Message");
                        // A STATUS of 0 shows the server's own Message text; any other value
                        // counts as success.
                        if (status == 0) {
                            errorOccured(message);
                        } else {

                            parseAndShowRotatingImages(response);
                        }
                    } else {
                        // The numeric codes are 2 for a null body, 3 for unreadable JSON, 4 for a
                        // network failure or an empty list, and 5 for a missing RESPONSE or
                        // Masters entry.
                        errorOccured(2);
                    }
                } catch (JSONException e) {
                    errorOccured(3);
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, String response, Throwable throwable) {
                Log.v("Error", "Error");
                errorOccured(4);

            }
        });

    }


    /**
     * An empty or null list changes nothing and is reported as error code 4.
     */
    private void parseAndShowRotatingImages(String response) {
        try {
            // Masters is read as text and handed to Gson, which maps each element onto a Slider by
            // field name.
            String json = new JSONObject(response).getJSONObject("RESPONSE").getString("Masters");
            List<Slider> sliderList = new Gson().fromJson(json, new TypeToken<List<Slider>>() {
            }.getType());
            if (sliderList != null && sliderList.size() > 0) {
                // Deleting before inserting leaves only the newly downloaded list stored, so
                // earlier sliders do not pile up.
                activity.applicationDB.sliderDAO().delete();
                activity.applicationDB.sliderDAO().insert(sliderList);
                customProgress.hideProgress();
                dataDownloadStatus.completed(sliderList, apiTask);

            } else {
                errorOccured(4);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            errorOccured(5);
        }
    }

    private void errorOccured(int typeErrorForUser) {
        // The fixed user message ends in "Code: U" followed by whatever ERRType.getErorMessage
        // returns for the number.
        String message = "डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: U"+ ERRType.getErorMessage(typeErrorForUser);
        dataDownloadStatus.error(message, apiTask);
        customProgress.hideProgress();
    }

    private void errorOccured(String message) {
        dataDownloadStatus.error(message, apiTask);
        customProgress.hideProgress();
    }


}
