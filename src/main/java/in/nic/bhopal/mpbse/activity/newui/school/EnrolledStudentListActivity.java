/*
 * Shows the enrolled students of one school for a class picked in a spinner. onCreate binds the
 * views, loads the stored teacher profile and wires the spinner. Each real pick sets
 * selectedClassId and, when online, starts EnrolledStudentService with the school code and that
 * id, passing this activity in. The service's answer for Get_Enrolled_Student_By_Class reaches
 * completed, which stores it in list and rebuilds the RecyclerView adapter through fillList.
 * Removing the adapter is how the screen shows an empty result, a missing connection, a failed
 * call or the blank spinner entry.
 */
package in.nic.bhopal.mpbse.activity.newui.school;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.adapters.EnrolledStudentAdapter;
import in.nic.bhopal.mpbse.database.entities.pojos.EnrolledStudent;
import in.nic.bhopal.mpbse.database.entities.teacher.TeacherProfile;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.ListUtil;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;
import in.nic.bhopal.mpbse.services.school.EnrolledStudentService;

import java.util.List;

public class EnrolledStudentListActivity extends BaseActivity implements DataDownloadStatus {
    private static final String TAG = EnrolledStudentListActivity.class.getSimpleName();
    /**
     * Name of the preferences file that initializeViews reads the IsAuthenticated flag from.
     */
    private static final String LOGIN_PREFERENCE = "LoginPreference";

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
    @BindView(R.id.spinClass)
    Spinner spinClass;

    private SharedPreferences sharedpreferences;
    /**
     * Set from IsAuthenticated in initializeViews, which runs in onCreate, so the value is already
     * known when onResume reads it.
     */
    private boolean isLoggedIn;
    List<EnrolledStudent> list;
    TeacherProfile teacherProfile;
    /**
     * 0 means no class is chosen. Otherwise it holds the spinner position plus 8, and completed
     * compares incoming lists against it.
     */
    int selectedClassId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enrolled_student_list);
        ButterKnife.bind(this);
        // The profile is read once here; fetchEnrolledStudents uses its school code, and sends none
        // without a stored profile.
        teacherProfile = applicationDB.teacherProfileDAO().get();
        initializeViews();
    }

    private void populateList() {
        // Only calls the service when a connection is present; otherwise the list is cleared and
        // an alert is shown.
        if (isHaveNetworkConnection()) {
            fetchEnrolledStudents();
        } else {
            clearList();
            showNetworkConnectionAlert();
        }
    }

    private void fetchEnrolledStudents() {
        // A new service object is built for each request. This activity is passed in, and its
        // completed and error methods handle the Get_Enrolled_Student_By_Class task.
        new EnrolledStudentService(this, teacherProfile != null ? teacherProfile.getSchoolcode() : null,selectedClassId).call();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isLoggedIn) {
            // Replaces only the end drawable; the start, top and bottom slots are set to none.
            btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_logout, 0);
        }
    }

    private void initializeViews() {
        // Must run before isLoggedIn is read further down in this method.
        sharedpreferences = getSharedPreferences(LOGIN_PREFERENCE, Context.MODE_PRIVATE);
        toolbarTitle.setText(setVersion());
        btnHelp.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> finish());
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
        // Position 0 is treated as no class. Android also reports the spinner's initial selection
        // after layout, which at position 0 clears the list rather than starting a request.
        spinClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                if (position > 0) {
                    // Position 1 gives class id 9 and position 4 gives 12, so reordering the
                    // spinner entries changes which ids are requested.
                    selectedClassId = position+8;
                    populateList();
                } else {
                    selectedClassId = 0;
                    clearList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                selectedClassId = 0;
                clearList();
            }
        });
    }



    /**
     * Builds a fresh LinearLayoutManager and adapter on each call instead of updating an existing
     * adapter. A list that ListUtil.isEmpty reports as empty falls through to clearList.
     */
    private void fillList() {
        if (!ListUtil.isEmpty(list)) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            mLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(mLayoutManager);
            EnrolledStudentAdapter adapter = new EnrolledStudentAdapter(this, list);
            recyclerView.setAdapter(adapter);
        }else{
            clearList();
        }
    }

    private void clearList() {
        // A null adapter removes the visible rows; the list field keeps its last value.
        recyclerView.setAdapter(null);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void started(String message, EnumUtil.ApiTask task) {

    }

    @Override
    public void completed(Object response, EnumUtil.ApiTask task) {
        if (task == EnumUtil.ApiTask.Get_Enrolled_Student_By_Class) {
            // Unchecked cast: the response for this task is expected to be a list of
            // EnrolledStudent. A late answer for a class picked before the current one is dropped.
            List<EnrolledStudent> students = (List<EnrolledStudent>) response;
            // Only the first student's class is checked. An empty list passes for any class and
            // reaches fillList, which then clears the screen.
            if (ListUtil.isEmpty(students) || students.get(0).getClassID() == selectedClassId) {
                list = students;
                fillList();
            }
        }
    }

    @Override
    public void error(String error, EnumUtil.ApiTask task) {
        // Every failure shows the message and empties the list, so rows from an earlier class do
        // not stay on screen.
        showToast(error);
        clearList();
    }
}
