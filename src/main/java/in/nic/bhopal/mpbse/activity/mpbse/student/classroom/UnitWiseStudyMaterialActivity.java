/*
 * Sets up a screen with a toolbar whose title comes from setVersion(), hides the help and login
 * buttons, and makes the back arrow and back key close the screen. It reads the "IsAuthenticated"
 * flag from the private "LoginPreference" preferences once, during creation. On every resume, when
 * that flag was true, it gives the login button a logout icon. Download status callbacks from
 * DataDownloadStatus are accepted here but their bodies are empty.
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

public class UnitWiseStudyMaterialActivity extends BaseActivity implements DataDownloadStatus {
    private static final String TAG = UnitWiseStudyMaterialActivity.class.getSimpleName();
    private static final String LOGIN_PREFERENCE = "LoginPreference";
    private SharedPreferences sharedpreferences;
    private boolean isLoggedIn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_wise_lm);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; initializeViews uses the bound fields, so it must come after this.
        ButterKnife.bind(this);
        initializeViews();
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
        toolbar.setNavigationOnClickListener(v -> finish());
        // The flag is read only here, so a login or logout made elsewhere while this screen exists
        // is not seen by onResume.
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
    }

    @Override
    public void started(String tag, EnumUtil.ApiTask task) {

    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask task) {

    }

    @Override
    public void error(String error, EnumUtil.ApiTask task) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isLoggedIn) {
            // Arguments are left, top, right and bottom; 0 means no drawable, so the logout icon
            // goes on the right and any other compound drawables are cleared.
            btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_logout, 0);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
