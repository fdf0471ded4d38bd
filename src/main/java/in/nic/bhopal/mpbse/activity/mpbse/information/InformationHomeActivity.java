/*
 * Shows an information menu of cards under a toolbar whose back arrow closes the screen, with the
 * toolbar's login and help buttons hidden. Card taps arrive in onViewClicked, which picks an
 * action by the tapped view's id. The school affiliation card starts SchoolListActivity. The login
 * flag is read once during onCreate and applied in onResume as a logout icon on the login button.
 */
package in.nic.bhopal.mpbse.activity.mpbse.information;

import android.content.Context;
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

public class InformationHomeActivity extends BaseActivity implements DataDownloadStatus {
    private static final String LOGIN_PREFERENCE = "LoginPreference";
    private static final String TAG = InformationHomeActivity.class.getSimpleName();

    @BindView(R.id.school_affiliation)
    CardView schoolAffiliation;
    @BindView(R.id.syllabus)
    CardView syllabus;
    @BindView(R.id.previous_year_question_papers)
    CardView previousYearQuestionPapers;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnHelp)
    Button btnHelp;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.answer_sheets_of_students)
    CardView answerSheetsOfStudents;

    private SharedPreferences sharedpreferences;
    private boolean isLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind looks up the annotated cards and
        // toolbar views in it.
        setContentView(R.layout.activity_information_home);

        ButterKnife.bind(this);
        initializeViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Depends on initializeViews having set isLoggedIn in onCreate, which always runs before
        // onResume.
        if (isLoggedIn) {
            btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_logout, 0);
        }
    }

    private void initializeViews() {
        sharedpreferences = getSharedPreferences(LOGIN_PREFERENCE, Context.MODE_PRIVATE);
        // The version text from setVersion is shown in both the custom title view and the action
        // bar title.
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
        // Defaults to false when the key was never stored, so a first launch counts as logged out.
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

    /**
     * The ids listed here tie the four cards to this one method, and the switch below chooses what
     * happens from the id of the tapped view.
     */
    @OnClick({R.id.previous_year_question_papers, R.id.school_affiliation, R.id.syllabus, R.id.answer_sheets_of_students})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.previous_year_question_papers:
                break;
            case R.id.school_affiliation:
                // The started school list opens its filter dialog at once and loads nothing until
                // a filter is applied.
                startActivity(new Intent(this, SchoolListActivity.class));
                break;
        }
    }
}
