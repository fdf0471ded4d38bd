package in.nic.bhopal.mpbse.activity.newui.student;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.database.entities.UserRole;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;
import in.nic.bhopal.mpbse.services.login.StudentAuthenticateService;

/**
 * Student login: the enrollment number and date of birth (dd/MM/yyyy) are checked by the server,
 * which returns the student's profile.
 */
public class AskEnrollmentDetailActivity extends BaseActivity implements DataDownloadStatus {

    EditText enrollmentNo;
    EditText dob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_enrollment_detail);
        ((TextView) findViewById(R.id.toolbar_title)).setText(setVersion());
        hide(findViewById(R.id.btnHelp));
        hide(findViewById(R.id.btnLogin));
        enrollmentNo = findViewById(R.id.enrollmentNo);
        dob = findViewById(R.id.dob);
        findViewById(R.id.submit).setOnClickListener(view -> {
            if (checkETValidation(enrollmentNo) && checkETValidation(dob)) {
                if (isHaveNetworkConnection()) {
                    new StudentAuthenticateService(this, enrollmentNo.getText().toString().trim(), dob.getText().toString().trim()).makeLogin();
                } else {
                    showNetworkConnectionAlert();
                }
            }
        });
    }

    @Override
    public void started(String message, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask apiTask) {
        // The service stores the profile; HomeActivity reads a stored role 3 as a student's login.
        UserRole role = new UserRole();
        role.setRoleId(3);
        role.setLoweredRoleName("student");
        applicationDB.userRoleDAO().delete();
        applicationDB.userRoleDAO().insert(role);
        startActivity(new Intent(this, StudentHomeActivity.class));
        finish();
    }

    @Override
    public void error(String message, EnumUtil.ApiTask apiTask) {
        showToast(message);
    }
}
