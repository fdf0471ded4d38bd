/*
 * Downloads every subject linked to one teacher from the board's web service and returns them to
 * the calling screen as SubjectTeacherWise objects. call signals the start, shows the progress
 * dialog and queues a GET request. The response listener checks STATUS and passes good replies to
 * parseAndSave, which reads the list from RESPONSE.Masters. Each outcome ends in exactly one
 * completed or error callback tagged with apiTask, and each outcome also hides the dialog.
 */
package in.nic.bhopal.mpbse.services.teacher;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.customview.MyProgressDialog;
import in.nic.bhopal.mpbse.database.entities.pojos.SubjectTeacherWise;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;
import in.nic.bhopal.mpbse.helper.volleyHelper.MySingleton;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherSubjectServiceNew {
    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    MyProgressDialog customProgress;

    int teacherID;
    private String url = "https://board.example/api/teacher/GetSubjectByTeacher_ID";
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.GetSubjectByTeacher_ID;

    /**
     * The context is cast to both DataDownloadStatus and BaseActivity, so any other context fails
     * here with ClassCastException.
     */
    public TeacherSubjectServiceNew(Context context, int teacherID) {
        this.context = context;
        this.teacherID = teacherID;
        dataDownloadStatus = (DataDownloadStatus)context;
        activity = (BaseActivity)context;
        customProgress = MyProgressDialog.getInstance();
    }

    /**
     * Returns as soon as the request is queued; the callbacks come later, once Volley runs a
     * listener.
     */
    public void call() {
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);

        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                url + "?serviceCode=YOUR_SERVICE_CODE&Teacher_Id=" + teacherID + "&Year_Id=1",
                response -> {
                    try {

                        if (response!=null){
                            JSONObject resObject = new JSONObject(response);
                            // A reply without STATUS throws here and is reported as code 5; STATUS
                            // 0 is reported as code 1, and any other value goes on to parsing.
                            int status = resObject.getInt("STATUS");

                            if(status==0){
                                errorOccured(1);
                            } else {
                                parseAndSave(response);
                            }

                        } else {
                            errorOccured(2);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        errorOccured(5);
                    }

                },

                error -> errorOccured(error.getMessage())){


            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("serviceCode","YOUR_SERVICE_CODE");
                return params;
            }
        };

        MySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }


    private void parseAndSave(String response) {

        try {
            JSONObject resObject = new JSONObject(response);

            // getString coerces Masters to text, so Gson gets JSON text whether the server sent an
            // array or a string.
            String msg = resObject.getJSONObject("RESPONSE").getString("Masters");

            Gson gson = new Gson();
            Type type = new TypeToken<List<SubjectTeacherWise>>() {}.getType();
            List<SubjectTeacherWise> teacherSubjects = gson.fromJson(msg, type);

            // An empty Masters value makes Gson return null and gives code 4, while [] gives an
            // empty list that is still delivered.
            if (teacherSubjects != null) {
                customProgress.hideProgress();
                dataDownloadStatus.completed(teacherSubjects, apiTask);
            } else {
                errorOccured(4);
            }

        } catch (Exception e) {
            errorOccured(5);
        }

    }

    /**
     * The message is a fixed Hindi prefix plus "Code: U" and ERRType's text for err_code, sent
     * before the dialog is hidden.
     */
    private void errorOccured(int err_code){
        String msg = "डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: U"+ERRType.getErorMessage(err_code);
        dataDownloadStatus.error(msg, apiTask);
        customProgress.hideProgress();
    }

    /**
     * Used for Volley network errors, forwarding the error's message unchanged.
     */
    private void errorOccured(String message){
        dataDownloadStatus.error(message, apiTask);
        customProgress.hideProgress();
    }
}
