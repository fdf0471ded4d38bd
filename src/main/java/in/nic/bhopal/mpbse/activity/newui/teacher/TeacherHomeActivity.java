/*
 * Shows the stored teacher's name, school and designation, and offers tiles that open the class
 * list and subject list screens. onCreate sets the layout, binds the views, sets the title and
 * sets the inherited userTypeId to 2. It then loads the TeacherProfile from the local database and
 * fills the text views. Clicks on the bound tiles and images all arrive at one handler that
 * switches on the view id.
 */
package in.nic.bhopal.mpbse.activity.newui.teacher;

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
import in.nic.bhopal.mpbse.database.entities.teacher.TeacherProfile;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

public class TeacherHomeActivity extends HomeScreen implements DataDownloadStatus{

	private static final String TAG = TeacherHomeActivity.class.getSimpleName();

	@BindView(R.id.teacherName)
	TextView teacherName;
	@BindView(R.id.schoolName)
	TextView schoolName;
	@BindView(R.id.designation)
	TextView designation;
	@BindView(R.id.profile_image)
	ImageView profileImage;
	@BindView(R.id.imageLayout)
	CircleView imageLayout;
	@BindView(R.id.editImage)
	ImageView editImage;
	@BindView(R.id.editImageLayout)
	RoundRectView editImageLayout;
	@BindView(R.id.my_subjects)
	LinearLayout mySubjects;
	@BindView(R.id.my_classroom)
	LinearLayout myClassroom;
	@BindView(R.id.assignments)
	LinearLayout assignments;
	@BindView(R.id.assessment)
	LinearLayout assessment;
	private TeacherProfile userProfile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_teacher_home);
		ButterKnife.bind(this);
		setTitle();
		userTypeId=2;
		// Returns the single stored teacher profile, which may be null when none has been saved.
		userProfile=applicationDB.teacherProfileDAO().get();
		fillProfile();
	}

	private void fillProfile() {

		// With no stored profile, the three text views keep whatever their layout gives them.
		if(userProfile!=null){
			teacherName.setText(userProfile.getName());
			schoolName.setText(userProfile.getSchoolName());
			designation.setText(userProfile.getDesignation());

		}

	}

	@Override
	public void onBackPressed() {
		finish();
	}

	/**
	 * ButterKnife wires this one method to all six ids; only the my_classroom and my_subjects
	 * cases start another screen.
	 */
	@OnClick({R.id.my_classroom, R.id.my_subjects,R.id.assignments, R.id.assessment, R.id.profile_image, R.id.editImage})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.my_classroom:
				startActivity(new Intent(this, MyClassListActivity.class));
				break;
			case R.id.my_subjects:
				// The intent carries no extras, so MySubjectListActivity reads Class_ID and
				// Section as 0.
				startActivity(new Intent(this, MySubjectListActivity.class));
				break;
			case R.id.assignments:

				break;
			case R.id.assessment:

				break;
			case R.id.profile_image:

				break;
			case R.id.editImage:

				break;
		}
	}

	@Override
	public void started(String message, EnumUtil.ApiTask taskNo) {

	}

	@Override
	public void completed(Object response, EnumUtil.ApiTask taskNo) {

	}

	@Override
	public void error(String result, EnumUtil.ApiTask taskNo) {

	}

}
