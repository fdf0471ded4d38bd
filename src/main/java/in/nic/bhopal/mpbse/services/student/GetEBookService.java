/*
 * Downloads the e-books for one subject of one class, replaces the stored e-book rows with them
 * through the BaseActivity's applicationDB, and passes the list to the calling screen. The Context
 * must also be the DataDownloadStatus listener. call() reports started, shows the shared progress
 * dialog and queues a Volley POST. A reply with nonzero STATUS goes to parseAndSave. A zero STATUS
 * or an empty list is shown as the noInfoFound string, and other failures as prefixed numbered
 * codes.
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
import in.nic.bhopal.mpbse.database.entities.student.EBook;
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

public class GetEBookService {

    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    MyProgressDialog customProgress;
    private String url = "https://board.example/api/student/Get_My_Books";
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_My_Books;
     String subjectCode;
     int  classId;
    public GetEBookService(Context context, String subjectCode, int classId) {
        this.context = context;
        // Construction fails with a ClassCastException unless the Context is both a
        // DataDownloadStatus and a BaseActivity.
        dataDownloadStatus = (DataDownloadStatus) this.context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
        this.subjectCode=subjectCode;
        this.classId=classId;
    }

    public void call() {
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);

        // subjectCode and classId go in the query string; as a POST, Volley also sends getParams
        // as a form body, so serviceCode appears in both.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, (url+"?serviceCode="+"YOUR_SERVICE_CODE"+"&subjectCode="+subjectCode+"&classId="+classId),
                (String response) -> {
                    try {
                        if (response != null) {
                            // STATUS is read before the Message check below, so a reply lacking
                            // either key throws and is reported as code 5.
                            int status = new JSONObject(response).getInt("STATUS");
                            // A missing "Message" field is treated as a malformed response
                            new JSONObject(response).getString("Message");
                            if (status ==0) {
                                // Zero STATUS is shown with the app's noInfoFound text instead of
                                // a numbered code or the server's Message.
                                errorOccured(context.getString(R.string.noInfoFound));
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
            // This endpoint nests the array under lower-case master, unlike the Masters key read
            // by the class and school services; a wrong key throws and becomes code 5.
            String mastersList = resultObj.getString("master");
            List<EBook> list = new Gson().fromJson(mastersList,
                    new TypeToken<List<EBook>>() {
                    }.getType());
            // Empty or missing lists are not stored and are reported as noInfoFound, and delete()
            // is never reached, so the current e-book rows stay as they were.
            if (!ListUtil.isEmpty(list)) {
                for(EBook e:list)
                {
                    // Each book is tagged with the class and subject this request asked for,
                    // overriding whatever Gson parsed into those fields, before it is written.
                    e.setClassId(classId);
                    e.setSubjectCode(subjectCode);
                }
                // delete() runs before insert(list), and a failure in either is caught below as
                // code 5 without completed being called.
                activity.applicationDB.eBookDAO().delete();
                activity.applicationDB.eBookDAO().insert(list);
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

    private void errorOccured(String message) {
        dataDownloadStatus.error(message, apiTask);
        customProgress.hideProgress();
    }
}
