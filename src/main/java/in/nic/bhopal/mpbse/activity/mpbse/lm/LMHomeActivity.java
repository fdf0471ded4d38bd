/*
 * Shows a home screen whose toolbar carries the text returned by setVersion() and a back arrow
 * that closes the activity. onCreate inflates the layout and binds the four annotated views
 * through ButterKnife. It then calls initializeViews, which sets up the toolbar and reads the
 * login flag from the "LoginPreference" store. onResume uses that flag to choose the login
 * button's icon, and the DataDownloadStatus callbacks have empty bodies.
 */
package in.nic.bhopal.mpbse.activity.mpbse.lm;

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

public class LMHomeActivity extends BaseActivity implements DataDownloadStatus {
    private static final String TAG = LMHomeActivity.class.getSimpleName();
    private static final String LOGIN_PREFERENCE = "LoginPreference";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private SharedPreferences sharedpreferences;
    /**
     * Read once in initializeViews from the "IsAuthenticated" key, defaulting to false when the
     * key is absent; onResume only reads this cached value.
     */
    private boolean isLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm_home);
        // Binding must follow setContentView so the ids resolve in the inflated layout, and must
        // precede initializeViews, which dereferences the bound fields.
        ButterKnife.bind(this);
        initializeViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate, so isLoggedIn is already set here; the logout icon goes in
        // the end slot, and 0 leaves the other three sides without a drawable.
        if (isLoggedIn) {
            btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_logout, 0);


        }
    }

    private void initializeViews() {
        sharedpreferences = getSharedPreferences(LOGIN_PREFERENCE, Context.MODE_PRIVATE);

        toolbarTitle.setText(setVersion());
        btnHelp.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);

        // getSupportActionBar() below refers to this toolbar only after this call.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> finish());
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
    }

    /**
     * Back press closes the activity directly, the same as the toolbar arrow.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void completed(Object o, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void error(String message, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void started(String s, EnumUtil.ApiTask apiTask) {

    }
}
