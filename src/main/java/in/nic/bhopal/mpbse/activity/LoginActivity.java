package in.nic.bhopal.mpbse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.newui.school.SchoolHomeActivity;
import in.nic.bhopal.mpbse.activity.newui.student.StudentHomeActivity;
import in.nic.bhopal.mpbse.activity.newui.teacher.TeacherHomeActivity;
import in.nic.bhopal.mpbse.database.entities.teacher.TeacherProfile;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.ExtraArgs;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;
import in.nic.bhopal.mpbse.services.login.AuthenticateService;

/**
 * Logs in with user name and password for the user type in the UserTypeId extra (1 school,
 * 2 teacher, 3 student), then opens that user type's home.
 */
public class LoginActivity extends BaseActivity implements DataDownloadStatus {

    private int userTypeId;
    private EditText userName;
    private EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        userTypeId = getIntent().getIntExtra(ExtraArgs.UserTypeId, 0);
        userName = findViewById(R.id.userName);
        password = findViewById(R.id.password);
        findViewById(R.id.login).setOnClickListener(view -> {
            if (checkETValidation(userName) && checkETValidation(password)) {
                if (isHaveNetworkConnection())
                    new AuthenticateService(this, userName.getText().toString().trim(), password.getText().toString()).makeLogin();
                else showNetworkConnectionAlert();
            }
        });
    }

    @Override
    public void started(String message, EnumUtil.ApiTask task) {

    }

    /**
     * A teacher goes home only once approved, as on HomeActivity's teacher tile.
     */
    @Override
    public void completed(Object object, EnumUtil.ApiTask task) {
        if (userTypeId == 2 && ((TeacherProfile) object).getIs_approved() != 1) {
            showToast(getString(R.string.notApprovedMessage));
        } else {
            startActivity(new Intent(this, userTypeId == 1 ? SchoolHomeActivity.class
                    : userTypeId == 2 ? TeacherHomeActivity.class : StudentHomeActivity.class));
        }
        finish();
    }

    @Override
    public void error(String error, EnumUtil.ApiTask task) {
        showToast(error);
    }
}
