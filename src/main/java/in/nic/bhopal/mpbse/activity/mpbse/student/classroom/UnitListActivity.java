/*
 * Shows five fixed units in a vertical RecyclerView through a UnitAdapter, which also receives an
 * "IS_SYLLABUS" flag. onCreate binds views, runs initializeViews, which opens the
 * "LoginPreference" shared preferences, and only then reads that flag and populates the list,
 * because the adapter is built with the flag. The toolbar arrow and the back key both finish the
 * screen.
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
import in.nic.bhopal.mpbse.adapters.UnitAdapter;
import in.nic.bhopal.mpbse.database.entities.Unit;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.ListUtil;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

import java.util.ArrayList;
import java.util.List;

public class UnitListActivity extends BaseActivity implements DataDownloadStatus {

    private static final String TAG = UnitListActivity.class.getSimpleName();
    List<Unit> list;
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
    private boolean isLoggedIn;
    /**
     * Read in onCreate from the same preferences as the login flag, false when absent, and handed
     * to UnitAdapter in fillList.
     */
    private boolean isSyllabus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_list);
        ButterKnife.bind(this);
        initializeViews();
        // sharedpreferences is assigned inside initializeViews, so this read must come after it;
        // it must also come before populateUnit so the adapter gets the loaded value rather than
        // the default.
        isSyllabus = sharedpreferences.getBoolean("IS_SYLLABUS", false);
        populateUnit();
    }

    private void populateUnit() {
        // getList always returns five units, so fillList is the branch taken.
        list = getList();
        if (!ListUtil.isEmpty(list)) {
            fillList();
        } else {
            clearList();
        }
    }

    /**
     * Builds a new list on each call: five units numbered 1 to 5, all with the same description
     * text.
     */
    private List<Unit> getList() {
        List<Unit> UnitList = new ArrayList<>();
        UnitList.add(new Unit("Unit 1", "Vector and Vector++"));
        UnitList.add(new Unit("Unit 2", "Vector and Vector++"));
        UnitList.add(new Unit("Unit 3", "Vector and Vector++"));
        UnitList.add(new Unit("Unit 4", "Vector and Vector++"));
        UnitList.add(new Unit("Unit 5", "Vector and Vector++"));

        return UnitList;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate has already loaded isLoggedIn, so the icon is set only when "IsAuthenticated"
        // was true.
        if (isLoggedIn) {
            btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_logout, 0);
        }
    }

    /**
     * Opens the preferences that onCreate reads from after this returns; moving that read above
     * this call would dereference a null field.
     */
    private void initializeViews() {
        sharedpreferences = getSharedPreferences(LOGIN_PREFERENCE, Context.MODE_PRIVATE);

        toolbarTitle.setText(setVersion());
        btnHelp.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);

        setSupportActionBar(toolbar);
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

    private void fillList() {
        if (!ListUtil.isEmpty(list)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // isSyllabus is passed through unchanged, so the adapter sees whatever onCreate read
            // before populateUnit.
            UnitAdapter adapter = new UnitAdapter(this, list, isSyllabus);
            recyclerView.setAdapter(adapter);
        } else {
            clearList();
        }
    }

    private void clearList() {
        // Without an adapter the RecyclerView shows no units.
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
