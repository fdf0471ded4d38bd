/*
 * Downloads five master lists in one request and replaces the matching local tables: DDL entries,
 * subject groups, part-wise subject group mappings, subjects and language details. call() reports
 * the start, shows the shared progress dialog and queues a Volley GET. Unlike the other services
 * here, it uses anonymous listener classes and does not override getParams. parseAndSave unwraps
 * the RESPONSE string, reads Masters through Masters4, and has Gson build one typed list from
 * each. The tables are replaced only when all five lists are non-empty, and completion passes only
 * the first list to the listener.
 */
package in.nic.bhopal.mpbse.services.login;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.customview.MyProgressDialog;
import in.nic.bhopal.mpbse.database.entities.DDL;
import in.nic.bhopal.mpbse.database.entities.LanguageDetail;
import in.nic.bhopal.mpbse.database.entities.Subject;
import in.nic.bhopal.mpbse.database.entities.SubjectGroup;
import in.nic.bhopal.mpbse.database.entities.SubjectGroupMappingPartWise;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.ListUtil;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;
import in.nic.bhopal.mpbse.helper.volleyHelper.MySingleton;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DDLService {

    MyProgressDialog customProgress;
    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    private String url = "http://exam-board.example/api/GetAllMasters";
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.GetAllMasters;

    public DDLService(Context context) {
        this.context = context;
        this.dataDownloadStatus = (DataDownloadStatus) context;
        this.activity = (BaseActivity) context;
        this.customProgress = MyProgressDialog.getInstance();
    }

    public void call() {
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);

        // The service code is fixed in the query string; no other parameters are sent.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url + "?serviceCode=YOUR_SERVICE_CODE",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        try {
                            if (s != null) {
                                JSONObject object = new JSONObject(s);
                                // STATUS 0 maps to code 1; a body that is not JSON, or one without
                                // STATUS, maps to code 5.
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
                    }
                }, new Response.ErrorListener() {
            // Transport and HTTP errors pass Volley's message straight to the listener, without
            // the localized prefix.
            @Override
            public void onErrorResponse(VolleyError e) {
                errorOccured(e.getMessage());
            }
        });
        MySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }

    /**
     * Parses the master lists from the response and replaces the stored ones.
     */
    private void parseAndSave(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // RESPONSE is JSON text inside a string, so it is parsed again to reach the five
            // Masters keys.
            String RESPONSE = object.getString("RESPONSE");

            JSONObject object1 = new JSONObject(RESPONSE);
            // Masters through Masters4 must all be present. A missing key makes getString throw,
            // and the download fails with code 5 before any table is touched.
            String Masters = object1.getString("Masters");
            String Masters1 = object1.getString("Masters1");
            String Masters2 = object1.getString("Masters2");
            String Masters3 = object1.getString("Masters3");
            String Masters4 = object1.getString("Masters4");

            Gson gson = new Gson();
            List<DDL> list = gson.fromJson(Masters, new TypeToken<List<DDL>>() {
            }.getType());
            List<SubjectGroup> list1 = gson.fromJson(Masters1, new TypeToken<List<SubjectGroup>>() {
            }.getType());
            List<SubjectGroupMappingPartWise> list2 = gson.fromJson(Masters2, new TypeToken<List<SubjectGroupMappingPartWise>>() {
            }.getType());
            List<Subject> list3 = gson.fromJson(Masters3, new TypeToken<List<Subject>>() {
            }.getType());
            List<LanguageDetail> list4 = gson.fromJson(Masters4, new TypeToken<List<LanguageDetail>>() {
            }.getType());

            // All five lists must be non-null and non-empty. If, for example, Masters3 is an empty
            // array, nothing is deleted, code 4 is reported and the stored masters stay as they
            // were.
            if (!ListUtil.isEmpty(list) && !ListUtil.isEmpty(list1) && !ListUtil.isEmpty(list2) && !ListUtil.isEmpty(list3) && !ListUtil.isEmpty(list4)) {
                // Each table is cleared just before its own insert, in this order. An exception
                // part way through is caught below as code 5, after the earlier tables have
                // already been replaced.
                activity.applicationDB.ddlDAO().delete();
                activity.applicationDB.ddlDAO().insert(list);

                activity.applicationDB.subjectGroupDAO().delete();
                activity.applicationDB.subjectGroupDAO().insert(list1);

                activity.applicationDB.subjectGroupMappingDAO().delete();
                activity.applicationDB.subjectGroupMappingDAO().insert(list2);

                activity.applicationDB.subjectDAO().delete();
                activity.applicationDB.subjectDAO().insert(list3);

                activity.applicationDB.languageDetailDAO().delete();
                activity.applicationDB.languageDetailDAO().insert(list4);

                customProgress.hideProgress();
                // Only the DDL list goes to the listener; the other four lists are only stored.
                dataDownloadStatus.completed(list, apiTask);
            } else {
                errorOccured(4);
            }
        } catch (Exception e) {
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
