/*
 * Shows a grid of student menu cards and opens the matching screen when one is tapped. onCreate
 * inflates the layout, lets ButterKnife bind the eight cards and their shared click handler, then
 * wires the toolbar by hand. intializeViews opens the "LoginPreference" store that onViewClicked
 * later writes to. Four cards start activities: classroom and syllabus both open
 * SubjectListActivity, told apart only by the "IS_SYLLABUS" flag written just before, and teachers
 * and assignments open their own lists. The download callbacks only log, and error also shows a
 * toast.
 */
package in.nic.bhopal.mpbse.activity.mpbse.student;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.activity.mpbse.student.classroom.AssignmentListActivity;
import in.nic.bhopal.mpbse.activity.mpbse.student.classroom.SubjectListActivity;
import in.nic.bhopal.mpbse.activity.newui.student.TeacherListActivity;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

public class StudentCorner extends BaseActivity implements DataDownloadStatus {

    public static final String TAG = StudentCorner.class.getSimpleName();
    public static final String LOGIN_PREFERENCE = "LoginPreference";
    @BindView(R.id.my_classroom)
    CardView myClassroom;
    @BindView(R.id.my_teachers)
    CardView myTeachers;
    @BindView(R.id.syllabus)
    CardView syllabus;
    @BindView(R.id.assignments)
    CardView assignments;
    @BindView(R.id.examination)
    CardView examination;
    @BindView(R.id.result)
    CardView result;
    @BindView(R.id.service_request)
    CardView serviceRequest;
    @BindView(R.id.more)
    CardView more;
    /**
     * Not bound by annotation; looked up from the toolbar in onCreate and hidden there.
     */
    Button btnLogin, btnHelp;

    SharedPreferences sharedpreferences;

    String role, swachhaGrihiID;

    TextView tvTitle;
    boolean isLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_corner);
        ButterKnife.bind(this);

        // Toolbar children are looked up from the toolbar view itself rather than from the whole
        // layout.
        Toolbar mToolbar = findViewById(R.id.toolbar);
        tvTitle = mToolbar.findViewById(R.id.toolbar_title);
        tvTitle.setText(setVersion());
        btnLogin = mToolbar.findViewById(R.id.btnLogin);
        btnLogin.setVisibility(View.GONE);
        btnHelp = mToolbar.findViewById(R.id.btnHelp);
        btnHelp.setVisibility(View.GONE);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setElevation(0);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must run before any card tap, because onViewClicked writes through sharedpreferences;
        // onCreate finishes before user input, so the order holds.
        intializeViews();
        btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoggedIn) {
                } else {
                }
            }
        });
    }

    private void intializeViews() {
        sharedpreferences = getSharedPreferences(LOGIN_PREFERENCE, Context.MODE_PRIVATE);
        // Falls back to an empty string when no "Role" value has been stored.
        role = sharedpreferences.getString("Role", "");

    }


    @Override
    public void started(String message, EnumUtil.ApiTask apiTask) {
    }

    @Override
    public void completed(Object o, EnumUtil.ApiTask apiTask) {
        // apiTask must be non-null here: both name() and the switch dereference it.
        Log.i(TAG, "completed-" + apiTask.name());
        switch (apiTask) {
            case Get_User_Profile:
                break;
            case Login:
                break;
        }
    }

    @Override
    public void error(String message, EnumUtil.ApiTask apiTask) {
        Log.i(TAG, "error-" + message);
        // showToast comes from BaseActivity and receives the failure message unchanged.
        showToast(message);
    }


    @OnClick({R.id.my_classroom, R.id.my_teachers, R.id.syllabus, R.id.assignments, R.id.examination, R.id.result, R.id.service_request, R.id.more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_classroom:
                // apply() writes to disk in the background but updates the in-memory preferences
                // at once, so SubjectListActivity reading the same store sees the new flag.
                sharedpreferences.edit().putBoolean("IS_SYLLABUS", false).apply();
                startActivity(new Intent(this, SubjectListActivity.class));
                break;
            case R.id.my_teachers:
                startActivity(new Intent(this, TeacherListActivity.class));
                break;
            case R.id.syllabus:
                // Same target screen as my_classroom; only this flag value differs.
                sharedpreferences.edit().putBoolean("IS_SYLLABUS", true).apply();
                startActivity(new Intent(this, SubjectListActivity.class));
                break;
            case R.id.assignments:
                startActivity(new Intent(this, AssignmentListActivity.class));
                break;
            // These four cards receive taps but take no action.
            case R.id.examination:
                break;
            case R.id.result:
                break;
            case R.id.service_request:
                break;
            case R.id.more:
                break;
        }
    }
}
