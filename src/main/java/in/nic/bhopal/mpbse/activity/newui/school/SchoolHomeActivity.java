/*
 * Home screen for a school login. It shows the school name with its code and the principal's name
 * from the stored teacher profile, and routes tile clicks to other screens. onCreate binds the
 * views, sets the title, reads the profile once and fills the header; the profile field is then
 * used again by onViewClicked. Clicks on the bound tiles arrive through onViewClicked, which
 * switches on the view id. The enrollment tile opens SelectClassActivity with the school code, and
 * the students tile opens EnrolledStudentListActivity, which loads the profile itself.
 */
package in.nic.bhopal.mpbse.activity.newui.school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.florent37.shapeofview.shapes.CircleView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.HomeScreen;
import in.nic.bhopal.mpbse.activity.mpbse.enrollment.SelectClassActivity;
import in.nic.bhopal.mpbse.database.entities.teacher.TeacherProfile;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

public class SchoolHomeActivity extends HomeScreen implements DataDownloadStatus {

    private static final String TAG = SchoolHomeActivity.class.getSimpleName();
    TeacherProfile teacherProfile;
    @BindView(R.id.profile_image)
    ImageView profileImage;
    @BindView(R.id.imageLayout)
    CircleView imageLayout;
    @BindView(R.id.schoolName)
    TextView schoolName;
    @BindView(R.id.principalName)
    TextView principalName;
    @BindView(R.id.editImage)
    ImageView editImage;
    @BindView(R.id.editImageLayout)
    RoundRectView editImageLayout;
    @BindView(R.id.students)
    LinearLayout students;
    @BindView(R.id.teachers)
    LinearLayout teachers;
    @BindView(R.id.school_management)
    LinearLayout schoolManagement;
    @BindView(R.id.enrollment)
    LinearLayout enrollment;
    @BindView(R.id.exam_form)
    LinearLayout examForm;
    @BindView(R.id.more)
    LinearLayout more;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_home);
        ButterKnife.bind(this);
        setTitle();
        // May return null; fillUI and the enrollment tile in onViewClicked check for this.
        teacherProfile = applicationDB.teacherProfileDAO().get();
        fillUI();
    }

    private void fillUI() {
        if (teacherProfile != null) {
            // A school name of "Govt HS" and a code of "1234" give "Govt HS [1234]". String
            // concatenation turns a null name or code into the text null.
            schoolName.setText(teacherProfile.getSchoolName() + " [" + teacherProfile.getSchoolcode() + "]");
            principalName.setText(teacherProfile.getName());
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void started(String message, EnumUtil.ApiTask task) {

    }

    @Override
    public void completed(Object response, EnumUtil.ApiTask task) {

    }

    @Override
    public void error(String error, EnumUtil.ApiTask task) {

    }

    /**
     * All eight ids get click listeners through the binding class, but this switch starts a screen
     * only for enrollment and students.
     */
    @OnClick({R.id.profile_image, R.id.editImage, R.id.teachers, R.id.students, R.id.school_management, R.id.enrollment, R.id.exam_form, R.id.more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.enrollment:
                // The school code is handed over as the "SchoolCode" extra; without a stored
                // profile there is none.
                startActivity(new Intent(this, SelectClassActivity.class).putExtra("SchoolCode", teacherProfile != null ? teacherProfile.getSchoolcode() : null));
                break;
            case R.id.students:
                // No extras are passed, because EnrolledStudentListActivity reads the profile from
                // the database itself.
                startActivity(new Intent(this, EnrolledStudentListActivity.class));
                break;
        }
    }
}
