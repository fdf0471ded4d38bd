/*
 * Shows the signed-in student's profile, read from the local database, in text views bound by
 * ButterKnife. onCreate sets the layout, binds the views, sets up the toolbar with the version
 * text, loads the single stored profile, sets userTypeId and then fills the views. The
 * DataDownloadStatus callbacks are empty because this screen starts no downloads.
 */
package in.nic.bhopal.mpbse.activity.newui.student;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.ProfileScreen;
import in.nic.bhopal.mpbse.database.entities.teacher.TeacherProfile;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.StringFormat;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

public class StudentProfileActivity extends ProfileScreen implements DataDownloadStatus {
    private static final String TAG = StudentProfileActivity.class.getSimpleName();
    TeacherProfile userProfile;
    @BindView(R.id.toolbarTextView)
    TextView toolbarTextView;
    @BindView(R.id.studentName)
    TextView studentName;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.dob)
    TextView dob;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.enrollmentNumber)
    TextView enrollmentNumber;
    @BindView(R.id.className)
    TextView className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_profile);
        // Binding looks each view up in the content that setContentView has just set, so it must
        // come after that call.
        ButterKnife.bind(this);
        setupToolBar();
        toolbarTextView.setText(setVersion());
        // get() may return null, and fillUI then leaves every view with its layout text.
        userProfile = applicationDB.teacherProfileDAO().get();
        // student user type
        userTypeId = 3;
        fillUI();
    }

    /**
     * Mobile, email and enrollment number go through StringFormat.format; the other values are
     * joined into labels as they are, so a class id of 10 shows "Class-10".
     */
    private void fillUI() {
        if (userProfile != null) {
            studentName.setText(userProfile.getName());
            mobile.setText(StringFormat.format(userProfile.getMobileNumber()));
            email.setText(StringFormat.format(userProfile.getEmail()));
            dob.setText("DOB - " + userProfile.getDOB());
            address.setText(userProfile.getBlock() + ", " + userProfile.getDistrict());
            enrollmentNumber.setText("Enrollment No. - " + StringFormat.format(userProfile.getEnrollNo()));
            school.setText(userProfile.getSchoolName());
            className.setText("Class-" + userProfile.getClassId());
        }
    }

    @Override
    public void started(String message, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void error(String message, EnumUtil.ApiTask apiTask) {

    }

    /**
     * Closes the screen directly instead of calling the superclass handler.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
