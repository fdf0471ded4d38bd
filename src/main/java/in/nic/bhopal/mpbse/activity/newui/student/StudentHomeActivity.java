/*
 * Shows the stored profile's name, enrollment number, school and class. It routes five tiles to
 * the student screens through onViewClicked, and subjects, video lectures and e-books all open the
 * subject list.
 */
package in.nic.bhopal.mpbse.activity.newui.student;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.HomeScreen;
import in.nic.bhopal.mpbse.database.entities.teacher.TeacherProfile;

/**
 * Student landing screen: shows the stored profile and opens the student's own screens.
 */
public class StudentHomeActivity extends HomeScreen {

    TeacherProfile userProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_home);
        setTitle();
        // 3 is the role id stored for a student at login.
        userTypeId = 3;
        userProfile = applicationDB.teacherProfileDAO().get();
        // Without a stored profile, the header texts stay as the layout defines them.
        if (userProfile != null) {
            ((TextView) findViewById(R.id.studentName)).setText(userProfile.getName() + " [" + userProfile.getEnrollNo() + "]");
            ((TextView) findViewById(R.id.schoolName)).setText(userProfile.getSchoolName() + ", Class-" + userProfile.getClassId());
        }
        // All five tiles share one handler, which picks the screen by the clicked view's id.
        for (int id : new int[]{R.id.my_subjects, R.id.my_teachers, R.id.my_profile, R.id.video_lectures, R.id.ebooks}) {
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
    }

    /**
     * Ids other than the five tiles fall through the switch and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_subjects:
            case R.id.video_lectures:
            case R.id.ebooks:
                // Lectures and e-books are per subject: each subject row opens them.
                startActivity(new Intent(this, StudentSubjectListActivity.class));
                break;
            case R.id.my_teachers:
                startActivity(new Intent(this, TeacherListActivity.class));
                break;
            case R.id.my_profile:
                startActivity(new Intent(this, StudentProfileActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
