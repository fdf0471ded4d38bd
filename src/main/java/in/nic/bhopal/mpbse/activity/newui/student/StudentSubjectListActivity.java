/*
 * Lists the subjects of one class, fetched from the network. onCreate binds the views, reads the
 * saved profile from the local database and keeps its class id, then initializeViews sets up the
 * toolbar and the class spinner. Choosing a spinner entry maps it to a class id and calls
 * populateList, which starts SubjectByClassService with this activity as its DataDownloadStatus
 * callback. completed then builds the list and error clears it. onCreate itself starts no request,
 * so loading begins only from the spinner listener.
 */
package in.nic.bhopal.mpbse.activity.newui.student;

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
import in.nic.bhopal.mpbse.adapters.NewSubjectAdapter;
import in.nic.bhopal.mpbse.database.entities.pojos.SubjectModel;
import in.nic.bhopal.mpbse.database.entities.teacher.TeacherProfile;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.ListUtil;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;
import in.nic.bhopal.mpbse.services.publicuser.SubjectByClassService;

import java.util.List;

public class StudentSubjectListActivity extends BaseActivity implements DataDownloadStatus {

    private static final String TAG = StudentSubjectListActivity.class.getSimpleName();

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

    @BindView(R.id.spinClass)
    Spinner spinClass;

    List<SubjectModel> list;
    /**
     * A class number, not a spinner position; 0 means no class is chosen.
     */
    int selectedClassId;

    private boolean isLoggedIn;

    private static final String LOGIN_PREFERENCE = "LoginPreference";
    private SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_subject_list);
        ButterKnife.bind(this);
        // The stored profile supplies the starting class; a class id of 0 leaves the spinner free
        // for the user to choose.
        userProfile = applicationDB.teacherProfileDAO().get();
        selectedClassId = userProfile.getClassId();
        initializeViews();
    }

    /**
     * When offline, earlier rows are removed before the alert so that subjects of a previously
     * chosen class are not left showing.
     */
    private void populateList() {
        if (isHaveNetworkConnection()) {
            fetchSubjects();
        } else {
            clearList();
            showNetworkConnectionAlert();
        }
    }

    private void fetchSubjects() {
        new SubjectByClassService(this, selectedClassId).call();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Swaps btnLogin's end drawable for the logout icon when the stored IsAuthenticated flag
        // is true; initializeViews reads that flag, and onCreate runs it before onResume.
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
        // Defaults to false when the key was never written.
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
        spinClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                // Position 0 is the placeholder entry, so choosing it clears the list.
                if (position > 0) {
                    // spinner position 1 stands for class 9
                    selectedClassId = position + 8;
                    populateList();
                } else {
                    selectedClassId = 0;
                    clearList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedClassId = 0;
                clearList();
            }
        });
        // This reverses the listener's mapping, so class 10 selects position 2. The spinner is
        // then locked, so a student with a class on file sees only that class, and the listener
        // registered above loads it when the selection is applied.
        if(selectedClassId != 0){
            spinClass.setSelection(selectedClassId - 8);
            spinClass.setEnabled(false);
        }
    }

    private void fillList() {
        // An empty response clears the rows instead of showing an empty adapter.
        if(!ListUtil.isEmpty(list)){
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // A new layout manager and adapter are made on each response, replacing whatever the
            // previous class showed.
            NewSubjectAdapter mSubjectAdapter = new NewSubjectAdapter(StudentSubjectListActivity.this, list, true);
            recyclerView.setAdapter(mSubjectAdapter);
        } else{
            clearList();
        }
    }

    private void clearList(){
        // Detaching the adapter removes all rows.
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
        // Responses for other tasks are ignored; the unchecked cast assumes this task delivers a
        // List of SubjectModel.
        if (apiTask == EnumUtil.ApiTask.SubjectByClass) {
            list = (List<SubjectModel>) response;
            fillList();
        }
    }

    @Override
    public void error(String error, EnumUtil.ApiTask apiTask) {
        // The failure text is shown and the rows are dropped so no earlier class's subjects
        // remain.
        showToast(error);
        clearList();
    }
}
