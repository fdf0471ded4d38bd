/*
 * Downloads the video lectures for one subject of one class, replaces the stored video rows
 * through the BaseActivity's applicationDB, and passes the list to the calling screen. The Context
 * must also be the DataDownloadStatus listener. call() reports started, shows the shared progress
 * dialog and queues a Volley POST. A nonzero STATUS leads to parseAndSave, a zero STATUS shows the
 * server's own Message, and an empty list shows noInfoFound. Other failures end in a prefixed
 * numbered code.
 */
package in.nic.bhopal.mpbse.services.student;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.customview.MyProgressDialog;
import in.nic.bhopal.mpbse.database.entities.student.VideoLecture;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.ListUtil;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;
import in.nic.bhopal.mpbse.helper.volleyHelper.MySingleton;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVideoLectureService {

    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    MyProgressDialog customProgress;
    private String url = "https://board.example/api/student/Get_My_Videos";
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_My_Videos;
     String subjectCode;
     int classId;
    public GetVideoLectureService(Context context, String subjectCode, int classId) {
        this.context = context;
        // A Context that is not both a DataDownloadStatus and a BaseActivity throws
        // ClassCastException here.
        dataDownloadStatus = (DataDownloadStatus) this.context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
        this.subjectCode=subjectCode;
        this.classId=classId;
    }

    public void call() {
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        // subjectCode and classId ride in the query string; being a POST, the request also carries
        // getParams as a form body, so serviceCode is sent twice.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, (url+"?serviceCode="+"YOUR_SERVICE_CODE"+"&subjectCode="+subjectCode+"&classId="+classId),
                (String response) -> {
                    try {
                        if (response != null) {
                            int status = new JSONObject(response).getInt("STATUS");
                            // The Message key must exist on every reply, or JSONException ends the
                            // call with error code 5.
                            String msg = new JSONObject(response).getString("Message");
                            if (status ==0) {
                                // With zero STATUS the server's Message text is shown to the user
                                // as is, unlike the coded messages that errorOccured(int) builds
                                // for other failures.
                                errorOccured(msg);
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

    private void parseAndSave(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject resultObj = jsonObject.getJSONObject("RESPONSE");
            // The array sits under lower-case master here; a missing key or malformed array throws
            // and ends as code 5.
            String mastersList = resultObj.getString("master");
            List<VideoLecture> list = new Gson().fromJson(mastersList,
                    new TypeToken<List<VideoLecture>>() {
                    }.getType());
            if (!ListUtil.isEmpty(list)) {
                for(VideoLecture e:list)
                {
                    // Each lecture is tagged with the class id and subject code used for this
                    // request, replacing the parsed values, before being stored.
                    e.setClassId(classId);
                    e.setSubjectCode(subjectCode);
                }
                // Old rows are deleted before the new list is inserted; on an empty list neither
                // call runs, so stored lectures are kept.
                activity.applicationDB.videoLectureDAO().delete();
                activity.applicationDB.videoLectureDAO().insert(list);
                customProgress.hideProgress();
                dataDownloadStatus.completed(list, apiTask);
            } else {
                errorOccured(context.getString(R.string.noInfoFound));
            }
        } catch (Exception ex) {
            errorOccured(5);
        }
    }

    private void errorOccured(int errorCode) {
        String info = "\u0921\u093e\u091f\u093e \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u092c\u093e\u0927\u093f\u0924, \u092a\u0941\u0928\u0903 \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902 Code: U"
                + ERRType.getErorMessage(errorCode);
        dataDownloadStatus.error(info, apiTask);
        customProgress.hideProgress();
    }

    /**
     * Used for the server Message, the noInfoFound text and Volley errors; each is passed through
     * with no prefix or code.
     */
    private void errorOccured(String message) {
        dataDownloadStatus.error(message, apiTask);
        customProgress.hideProgress();
    }
}
