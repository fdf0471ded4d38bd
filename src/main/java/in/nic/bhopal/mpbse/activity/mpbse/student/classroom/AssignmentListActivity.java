/*
 * Shows a fixed list of four assignments in a vertical RecyclerView under a toolbar with a back
 * arrow. onCreate sets the layout, binds the annotated views, sets up the toolbar, reads the login
 * flag from the "LoginPreference" shared preferences, and then builds the list and hands it to an
 * AssignmentAdapter. Binding must come before initializeViews, because every view field is null
 * until then. The toolbar arrow and the back key both just finish the screen.
 */
package in.nic.bhopal.mpbse.activity.mpbse.student.classroom;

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
import in.nic.bhopal.mpbse.adapters.AssignmentAdapter;
import in.nic.bhopal.mpbse.database.entities.Assignment;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.ListUtil;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

import java.util.ArrayList;
import java.util.List;

public class AssignmentListActivity extends BaseActivity implements DataDownloadStatus {

    private static final String TAG = AssignmentListActivity.class.getSimpleName();
    /**
     * Set by populateAssignment and read later by fillList, so it must be assigned before fillList
     * runs.
     */
    List<Assignment> list;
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

    private SharedPreferences sharedpreferences;
    private static final String LOGIN_PREFERENCE = "LoginPreference";
    /**
     * Loaded from the "IsAuthenticated" entry in initializeViews, which gives false when the key
     * is absent, and read in onResume.
     */
    private boolean isLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_list);
        // Fills the @BindView fields; initializeViews dereferences them right after, so this call
        // has to stay first.
        ButterKnife.bind(this);
        initializeViews();
        populateAssignment();
    }

    /**
     * Attaches an adapter when getList returned items and clears the RecyclerView otherwise; with
     * the current four fixed items the fill branch is always taken.
     */
    private void populateAssignment() {
        list = getList();
        if (!ListUtil.isEmpty(list)) {
            fillList();
        } else {
            clearList();
        }
    }

    /**
     * Builds a new list on each call, so every call yields fresh Assignment objects (title,
     * category label, date text) rather than one shared list.
     */
    private List<Assignment> getList() {
        List<Assignment> assignmentList = new ArrayList<>();
        assignmentList.add(new Assignment("Square roots upto 100 learn and write","Maths Assignment", "Aug 15, 2020"));
        assignmentList.add(new Assignment("Motion in Living and Non-Living things", "Science Assignment", "Sep 20, 2020"));
        assignmentList.add(new Assignment("Velocity and Acceleration", "Science Assignment", "Oct 12, 2020"));
        assignmentList.add(new Assignment("Derive the three Equation of Motion(By Numerical as well as by graphical method", "Science Assignment", "Nov 04, 2020"));

        return assignmentList;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate, so isLoggedIn has already been loaded; when it is true the
        // login button gets the logout icon at its end edge.
        if (isLoggedIn) {
            btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_logout, 0);
        }
    }

    private void initializeViews() {
        sharedpreferences = getSharedPreferences(LOGIN_PREFERENCE, Context.MODE_PRIVATE);

        // The text comes from BaseActivity's setVersion and is used for both the custom title view
        // and the action bar title.
        toolbarTitle.setText(setVersion());
        btnHelp.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);

        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above, so these
        // calls depend on that order.
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
    }

    /**
     * Checks for emptiness again so the method also works when called on its own; a null or empty
     * list goes to clearList. The vertical LinearLayoutManager stacks one row per assignment.
     */
    private void fillList() {
        if (!ListUtil.isEmpty(list)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            AssignmentAdapter adapter = new AssignmentAdapter(this, list);
            recyclerView.setAdapter(adapter);
        } else {
            clearList();
        }
    }

    private void clearList() {
        // With no adapter the RecyclerView shows no rows.
        recyclerView.setAdapter(null);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void started(String text, EnumUtil.ApiTask task) {

    }

    @Override
    public void completed(Object data, EnumUtil.ApiTask task) {

    }

    @Override
    public void error(String message, EnumUtil.ApiTask task) {

    }
}
