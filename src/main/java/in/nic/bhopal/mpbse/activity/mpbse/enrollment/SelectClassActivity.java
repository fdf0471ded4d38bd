/*
 * Shows four cards for classes 9 to 12; tapping one opens NewEnrollmentActivity for that class and
 * the school code this screen received. The login and help buttons are hidden, while onResume
 * gives the login button a logout icon when the stored IsAuthenticated flag is true.
 */
package in.nic.bhopal.mpbse.activity.mpbse.enrollment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

public class SelectClassActivity extends BaseActivity implements DataDownloadStatus {

    private static final String TAG = SelectClassActivity.class.getSimpleName();
    /**
     * Name of the SharedPreferences file that holds the IsAuthenticated flag read in
     * initializeViews.
     */
    private static final String LOGIN_PREFERENCE = "LoginPreference";
    @BindView(R.id.class_10th)
    CardView class10th;
    @BindView(R.id.class_11th)
    CardView class11th;
    @BindView(R.id.class_12th)
    CardView class12th;
    @BindView(R.id.class_9th)
    CardView class9th;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.btnLogin)
    Button btnLogin;

    private String schoolCode;
    private SharedPreferences sharedpreferences;
    private boolean isLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_class);
        schoolCode = getIntent().getStringExtra("SchoolCode");
        // Binding must follow setContentView so the annotated views exist, and precede
        // initializeViews, which uses them.
        ButterKnife.bind(this);
        initializeViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isLoggedIn is read once, in initializeViews during onCreate, so later resumes see the
        // value stored when this screen was created.
        if (isLoggedIn) {
            btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_logout, 0);
        }
    }

    private void initializeViews() {
        sharedpreferences = getSharedPreferences(LOGIN_PREFERENCE, MODE_PRIVATE);
        toolbarTitle.setText(setVersion());
        btnHelp.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        // The flag defaults to false when it has never been stored.
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The DataDownloadStatus callbacks have empty bodies, so download progress has no effect on
     * this screen.
     */
    @Override
    public void completed(Object o, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void error(String s, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void started(String s, EnumUtil.ApiTask apiTask) {

    }

    @OnClick({R.id.class_10th, R.id.class_11th, R.id.class_12th, R.id.class_9th})
    public void onViewClicked(View view) {
        // Each card maps to its class number, which becomes the Class_ID extra.
        switch (view.getId()) {
            case R.id.class_9th:
                openEnrollmentForm(9);
                break;
            case R.id.class_10th:
                openEnrollmentForm(10);
                break;
            case R.id.class_11th:
                openEnrollmentForm(11);
                break;
            case R.id.class_12th:
                openEnrollmentForm(12);
                break;
        }
    }

    private void openEnrollmentForm(int classId){
        // The extra keys match the ones NewEnrollmentActivity reads; if this screen was started
        // without SchoolCode, null is passed on.
        startActivity(new Intent(this, NewEnrollmentActivity.class)
                .putExtra("Class_ID", classId)
                .putExtra("SchoolCode", schoolCode));
    }
}
