/*
 * Lists schools that match a district, block, school type, recognition and medium filter. onCreate
 * binds the views and at once opens a SchoolFilterFragment dialog. The dialog reports the choice
 * through apply, which stores the five values and, when a network connection is present, calls
 * GetSchoolByBlockIDService with them. The service reports to this activity as its
 * DataDownloadStatus: completed passes the schools to fillList for the RecyclerView, and error
 * shows the message as a toast. The filter menu item reopens the dialog with the current values,
 * which starts the same cycle again.
 */
package in.nic.bhopal.mpbse.activity.mpbse.information;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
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
import in.nic.bhopal.mpbse.activity.fragments.SchoolFilterFragment;
import in.nic.bhopal.mpbse.adapters.SchoolItemAdapter;
import in.nic.bhopal.mpbse.database.entities.SchoolItem;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.ListUtil;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;
import in.nic.bhopal.mpbse.services.login.GetSchoolByBlockIDService;

import java.util.List;

public class SchoolListActivity extends BaseActivity implements DataDownloadStatus, SchoolFilterFragment.FilterListener {
    private static final String LOGIN_PREFERENCE = "LoginPreference";
    private static final String TAG = SchoolListActivity.class.getSimpleName();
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

    /**
     * Replaced by each GetSchoolByBlockID result and null until the first one arrives.
     */
    List<SchoolItem> list;
    /**
     * The five filter fields are 0 until apply sets them, so the dialog opened from onCreate
     * receives zeros for all of them.
     */
    int districtId;
    int blockId;
    int SchoolTypeID;
    int SchoolRecogition;
    int SchoolMedium;


    private SharedPreferences sharedpreferences;
    private boolean isLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_list);

        ButterKnife.bind(this);
        initializeViews();
        // No request is made here; loading begins only when the filter dialog calls apply.
        showFilterUI();
    }

    private void populateList() {
        // Without a connection no request is sent and whatever list is already shown stays on
        // screen.
        if (isHaveNetworkConnection()) {
            GetSchoolByBlockIDService schoolByBlockIDService = new GetSchoolByBlockIDService(this, districtId, blockId, SchoolTypeID, SchoolRecogition,SchoolMedium);
            schoolByBlockIDService.call();
        } else {
            showNetworkConnectionAlert();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isLoggedIn) {
            btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_logout, 0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.school_list_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            // Opens a new dialog with the current five filter values; the item is still passed to
            // the base class afterwards.
            showFilterUI();

        }
        return super.onOptionsItemSelected(item);
    }

    private void showFilterUI() {
        SchoolFilterFragment schoolFilterFragment = new SchoolFilterFragment(districtId, blockId, SchoolTypeID, SchoolRecogition,SchoolMedium);
        schoolFilterFragment.show(getSupportFragmentManager(), schoolFilterFragment.getTag());
    }

    private void initializeViews() {
        sharedpreferences = getSharedPreferences(LOGIN_PREFERENCE, Context.MODE_PRIVATE);
        toolbarTitle.setText(setVersion());
        btnHelp.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
    }

    private void fillList() {
        // Every non-empty result gets a fresh vertical layout manager and a new adapter, which
        // replaces any adapter set by an earlier filter.
        if (!ListUtil.isEmpty(list)) {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
            ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            SchoolItemAdapter schoolItemAdapter = new SchoolItemAdapter(this, list);
            recyclerView.setAdapter(schoolItemAdapter);
        } else {
            // When ListUtil.isEmpty reports the result empty, the adapter is detached so rows from
            // a previous filter do not stay visible.
            clearList();
        }
    }

    private void clearList() {
        recyclerView.setAdapter(null);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void started(String msg, EnumUtil.ApiTask api) {

    }

    @Override
    public void completed(Object output, EnumUtil.ApiTask api) {
        // Only the GetSchoolByBlockID task is handled; results of any other task type fall through
        // the switch unchanged.
        switch (api) {
            case GetSchoolByBlockID:
                // Unchecked cast: for this task the service must deliver a List of SchoolItem, or
                // a ClassCastException is thrown here.
                list = (List<SchoolItem>) output;
                fillList();
                break;
        }
    }

    @Override
    public void error(String errorMsg, EnumUtil.ApiTask api) {
        // The current list is left as it was and only the message is shown.
        showToast(errorMsg);
    }

    @Override
    public void apply(int districtId, int blockId, int SchoolTypeID, int SchoolRecogition,int SchoolMedium) {
        // The values are stored before loading, so both the request and any dialog reopened later
        // use the new selection.
        this.districtId = districtId;
        this.blockId = blockId;
        this.SchoolTypeID = SchoolTypeID;
        this.SchoolRecogition = SchoolRecogition;
        this.SchoolMedium = SchoolMedium;
        populateList();
    }
}
