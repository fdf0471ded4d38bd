/*
 * Shows a fixed list of five subjects, each a name paired with a three-digit code string, in a
 * vertical RecyclerView backed by a SubjectAdapter. onCreate sets the layout, binds views, sets up
 * the toolbar and login flag in initializeViews, and then fills the list. It follows the same
 * order as the other classroom screens: bind, then configure, then populate. The toolbar arrow and
 * the back key both finish the screen.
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
import in.nic.bhopal.mpbse.adapters.SubjectAdapter;
import in.nic.bhopal.mpbse.database.entities.Subject;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.ListUtil;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

import java.util.ArrayList;
import java.util.List;

public class SubjectListActivity extends BaseActivity implements DataDownloadStatus {

    private static final String TAG = SubjectListActivity.class.getSimpleName();
    /**
     * Holds what getList returned; fillList passes this same reference to the adapter.
     */
    List<Subject> list;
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
     * Read from "IsAuthenticated" during initializeViews; it stays false if the preference was
     * never written.
     */
    private boolean isLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_list);
        // Must run before initializeViews, because every bound view field is null until this call.
        ButterKnife.bind(this);
        initializeViews();
        populateSubject();
    }

    /**
     * Chooses between filling and clearing the RecyclerView; getList always returns five items, so
     * the fill path runs.
     */
    private void populateSubject() {
        list = getList();
        if (!ListUtil.isEmpty(list)) {
            fillList();
        } else {
            clearList();
        }
    }

    /**
     * The codes are plain strings, so "001" keeps its leading zeros; the list is rebuilt on every
     * call.
     */
    private List<Subject> getList() {
        List<Subject> subjectList = new ArrayList<>();
        subjectList.add(new Subject("English (Special)", "001"));
        subjectList.add(new Subject("Sanskrit (Special)", "002"));
        subjectList.add(new Subject("Hindi (General)", "003"));
        subjectList.add(new Subject("History", "004"));
        subjectList.add(new Subject("Mathematics", "005"));

        return subjectList;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isLoggedIn was set in onCreate, which always runs before the first onResume, so the icon
        // choice reflects the stored flag.
        if (isLoggedIn) {
            btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_logout, 0);
        }
    }

    private void initializeViews() {
        sharedpreferences = getSharedPreferences(LOGIN_PREFERENCE, Context.MODE_PRIVATE);

        toolbarTitle.setText(setVersion());
        btnHelp.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);

        setSupportActionBar(toolbar);
        // The action bar exists only after setSupportActionBar, so this block must follow that
        // call.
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
     * Guards against a null or empty list a second time so the method also works on its own, and
     * falls back to clearList in that case.
     */
    private void fillList() {
        if (!ListUtil.isEmpty(list)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            SubjectAdapter adapter = new SubjectAdapter(this, list);
            recyclerView.setAdapter(adapter);
        } else {
            clearList();
        }
    }

    private void clearList() {
        // Detaching the adapter empties the visible list.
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
