/*
 * Shows the stored teacher profile as a school profile page: the principal's name, mobile, email,
 * school name, school code, and block with district. onCreate binds the views, sets up the toolbar
 * and puts the text from setVersion() in toolbarTextView. It then reads the profile once and fills
 * the text views. With no stored profile the views keep their layout text. Clicks on the profile
 * image, the image-edit layout and the academic-detail label reach onViewClicked through the
 * binding class.
 */
package in.nic.bhopal.mpbse.activity.newui.school;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.florent37.shapeofview.shapes.CircleView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.ProfileScreen;
import in.nic.bhopal.mpbse.database.entities.teacher.TeacherProfile;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.StringFormat;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

public class SchoolProfileActivity extends ProfileScreen implements DataDownloadStatus {

    private static final String TAG = SchoolProfileActivity.class.getSimpleName();
    @BindView(R.id.profile_image)
    ImageView profileImage;
    @BindView(R.id.imageLayout)
    CircleView imageLayout;
    @BindView(R.id.toolbarTextView)
    TextView toolbarTextView;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.editImage)
    ImageView editImage;
    @BindView(R.id.editImageLayout)
    RoundRectView editImageLayout;
    @BindView(R.id.editAcademicDetail)
    TextView editAcademicDetail;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.schoolCode)
    TextView schoolCode;
    @BindView(R.id.principal)
    TextView principal;
    /**
     * Null when the DAO returns no profile, and fillProfile checks for that before writing any
     * view.
     */
    private TeacherProfile userProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_profile);
        ButterKnife.bind(this);
        setupToolBar();
        toolbarTextView.setText(setVersion());
        userProfile = applicationDB.teacherProfileDAO().get();
        fillProfile();
    }

    private void fillProfile() {
        if (userProfile != null) {
            principal.setText(userProfile.getName());
            // Each value passes through StringFormat.format before it is appended to its label.
            mobile.setText("Mobile- " + StringFormat.format(userProfile.getMobileNumber()));
            email.setText("Email- " + StringFormat.format(userProfile.getEmail()));
            school.setText(userProfile.getSchoolName());
            schoolCode.setText("School Code - " + StringFormat.format(userProfile.getSchoolcode()));
            // A block of "B1" and a district of "D1" give "B1, D1". Unlike the lines above,
            // StringFormat.format is not applied, so a null part appears as the text null.
            address.setText(userProfile.getBlock() + ", " + userProfile.getDistrict());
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
     * Here editImageLayout is the clickable view rather than editImage, so the binding class
     * attaches the listener to the layout.
     */
    @OnClick({R.id.profile_image, R.id.editImageLayout, R.id.editAcademicDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.profile_image:
                break;
            case R.id.editImageLayout:
                break;
            case R.id.editAcademicDetail:
                break;
        }
    }
}
