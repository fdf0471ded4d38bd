/*
 * Shows the teachers for the student's class and school. onCreate binds the views, reads the saved
 * profile from the local database, sets up the toolbar and then calls populateList once. When the
 * device is online, TeacherService is started with the profile's class id and school code and this
 * activity as callback, and completed builds the RecyclerView from the returned list. When
 * offline, only an alert is shown and no request is made. Errors from the service are not shown.
 */
package in.nic.bhopal.mpbse.activity.newui.student;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.adapters.TeacherAdapter;
import in.nic.bhopal.mpbse.database.entities.Teacher;
import in.nic.bhopal.mpbse.database.entities.teacher.TeacherProfile;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.ListUtil;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;
import in.nic.bhopal.mpbse.services.student.TeacherService;

import java.util.List;

public class TeacherListActivity extends BaseActivity implements DataDownloadStatus {

    private static final String TAG = TeacherListActivity.class.getSimpleName();

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.btnLogin)
    Button btnLogin;

    @BindView(R.id.btnHelp)
    Button btnHelp;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    TeacherProfile userProfile;
    List<Teacher> list;

    private boolean isLoggedIn;

    private static final String LOGIN_PREFERENCE = "LoginPreference";
    private SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_list);
        ButterKnife.bind(this);
        userProfile = applicationDB.teacherProfileDAO().get();
        // The profile must be loaded before populateList because fetchData reads its class id and
        // school code.
        initializeViews();
        populateList();
    }

    private void populateList() {
        if (isHaveNetworkConnection()) {
            fetchData();
        } else {
            // Nothing in this class retries the request once the connection returns.
            showNetworkConnectionAlert();
        }
    }

    private void fetchData() {
        new TeacherService(this, userProfile.getClassId(), userProfile.getSchoolcode()).call();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // As on the subject list, the logout drawable replaces btnLogin's end icon when
        // IsAuthenticated was stored as true.
        if (isLoggedIn) {
            btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_logout, 0);
        }
    }

    private void initializeViews() {
        sharedpreferences = getSharedPreferences(LOGIN_PREFERENCE, Context.MODE_PRIVATE);
        this.toolbarTitle.setText(this.setVersion());
        this.btnHelp.setVisibility(View.GONE);
        this.btnLogin.setVisibility(View.GONE);
        this.setSupportActionBar(this.toolbar);
        getSupportActionBar().setTitle(this.setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        this.toolbar.setNavigationOnClickListener(view -> finish());
        // Read after the preferences are opened above; the value is false if it was never stored.
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
    }

    private void fillList() {
        // An empty response clears the rows; otherwise a fresh layout manager and adapter replace
        // the old ones.
        if(!ListUtil.isEmpty(list)){
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            TeacherAdapter mTeacherAdapter = new TeacherAdapter(TeacherListActivity.this, list);
            recyclerView.setAdapter(mTeacherAdapter);
        } else{
            clearList();
        }
    }

    private void clearList(){
        recyclerView.setAdapter(null);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void started(String status, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void completed(Object response, EnumUtil.ApiTask apiTask) {
        // Only this task's response is used; the cast assumes a List of Teacher.
        if (apiTask == EnumUtil.ApiTask.GetTechersbyClsssIDSchoolID) {
            list = (List<Teacher>) response;
            fillList();
        }
    }

    /**
     * Failures leave the current rows as they are and show no message.
     */
    @Override
    public void error(String error, EnumUtil.ApiTask apiTask) {
    }
}
