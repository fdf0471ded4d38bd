/*
 * Shows the syllabus layout under a toolbar with a back arrow, and binds only the toolbar, its
 * title and two buttons. onCreate sets the layout, binds the views and then runs initializeViews,
 * which sets the title, hides both buttons, installs the toolbar and reads the login flag. Both
 * the arrow and the back key finish the screen.
 */
package in.nic.bhopal.mpbse.activity.mpbse.student.classroom;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

public class SyllabusActivity extends BaseActivity implements DataDownloadStatus {

    private static final String TAG = SyllabusActivity.class.getSimpleName();

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private SharedPreferences sharedpreferences;
    private static final String LOGIN_PREFERENCE = "LoginPreference";
    /**
     * Loaded from "IsAuthenticated" in initializeViews, defaulting to false, and consulted in
     * onResume.
     */
    private boolean isLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syllabus);
        // Must come before initializeViews, which uses the bound fields straight away.
        ButterKnife.bind(this);
        initializeViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate, so the flag is already loaded; when it is true the button shows the
        // logout icon at its end edge.
        if (isLoggedIn) {
            btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_logout, 0);
        }
    }

    private void initializeViews() {
        sharedpreferences = getSharedPreferences(LOGIN_PREFERENCE, Context.MODE_PRIVATE);

        toolbarTitle.setText(setVersion());
        btnHelp.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);

        // getSupportActionBar depends on this call, and the lines after it would fail without it.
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

        // The shared preferences object was opened at the start of this method, so the read must
        // stay below that assignment.
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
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
