/*
 * Shows a help screen under a toolbar whose back arrow closes it, with the toolbar's login and
 * help buttons hidden. onCreate sets the layout, binds the annotated views and then reads the
 * stored login flag. onResume uses that flag to give the login button a logout icon. The back
 * arrow and the system back key both just finish the activity.
 */
package in.nic.bhopal.mpbse.activity.mpbse.help;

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

public class HelpHomeActivity extends BaseActivity implements DataDownloadStatus {
    private static final String LOGIN_PREFERENCE = "LoginPreference";
    private static final String TAG = HelpHomeActivity.class.getSimpleName();
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private SharedPreferences sharedpreferences;
    private boolean isLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated fields in
        // it, and initializeViews needs those fields filled.
        setContentView(R.layout.activity_help_home);

        ButterKnife.bind(this);
        initializeViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isLoggedIn is read once in onCreate, which always runs before onResume, so a login made
        // while this screen is paused shows only when it is recreated.
        if (isLoggedIn) {
            btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_logout, 0);
        }
    }

    private void initializeViews() {
        sharedpreferences = getSharedPreferences(LOGIN_PREFERENCE, Context.MODE_PRIVATE);
        // The same version text from setVersion goes into both the custom title view and the
        // action bar title.
        toolbarTitle.setText(setVersion());
        btnHelp.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar here because setSupportActionBar was called on
        // the line above.
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        // A missing key yields false, so a device that has never logged in counts as logged out.
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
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

    }

    @Override
    public void error(String errorMsg, EnumUtil.ApiTask api) {

    }
}
