/*
 * Fetches the logged-in teacher's classes from a web service and lists them in a RecyclerView.
 * onCreate loads the stored TeacherProfile and prepares the toolbar. It then starts
 * TeacherClassServiceNew when a network is available, or shows a connection alert when it is not.
 * The service reports back through the DataDownloadStatus callbacks: completed fills the list only
 * for the Get_Subject_In_Year_Class_Wise task, and error shows the message and empties the list.
 * Until a matching completed call arrives, the RecyclerView has no adapter.
 */
package in.nic.bhopal.mpbse.activity.newui.teacher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.adapters.MyClassAdapter;
import in.nic.bhopal.mpbse.database.entities.pojos.ClassTeacherWise;
import in.nic.bhopal.mpbse.database.entities.teacher.TeacherProfile;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.ListUtil;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;
import in.nic.bhopal.mpbse.services.teacher.TeacherClassServiceNew;

import java.util.List;

public class MyClassListActivity extends BaseActivity implements DataDownloadStatus{

	private static final String LOGIN_PREFERENCE = "LoginPreference";
	private static final String TAG = MyClassListActivity.class.getSimpleName();
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(R.id.btnLogin)
	Button btnLogin;
	@BindView(R.id.btnHelp)
	Button btnHelp;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	/**
	 * Assigned only in completed, and null until the first matching response.
	 */
	List<ClassTeacherWise> list;
	TeacherProfile teacherProfile;
	private boolean isLoggedIn;

	private SharedPreferences sharedpreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_class_list);
		ButterKnife.bind(this);
		// The profile must exist before fetchClasses runs, since its user profile id is read
		// there without a null check.
		teacherProfile = applicationDB.teacherProfileDAO().get();
		initializeViews();
		populateList();
	}

	private void populateList() {
		// Without a connection no request is sent and the list stays empty.
		if (isHaveNetworkConnection()) fetchClasses();
		else showNetworkConnectionAlert();
	}

	private void fetchClasses() {
		// The service receives this activity, which implements DataDownloadStatus, together with
		// the profile's user id; results come back through completed or error below.
		new TeacherClassServiceNew(this,teacherProfile.getUserProfileID()).call();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// btnLogin was set to GONE in initializeViews, so this icon change is not seen unless the
		// button is shown again.
		if(isLoggedIn)
			btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_logout, 0);
	}

	private void initializeViews() {
		sharedpreferences = getSharedPreferences(LOGIN_PREFERENCE, Context.MODE_PRIVATE);
		toolbarTitle.setText(setVersion());
		btnHelp.setVisibility(View.GONE);
		btnLogin.setVisibility(View.GONE);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(setVersion());
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(view -> finish());
		isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
	}


	private void fillList() {
		// A null or empty response goes to clearList, so no adapter is left showing.
		if (!ListUtil.isEmpty(list)) {
			LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
			mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
			recyclerView.setLayoutManager(mLayoutManager);
			MyClassAdapter adapter = new MyClassAdapter(this, list);
			recyclerView.setAdapter(adapter);
		} else clearList();
	}

	private void clearList() {
		recyclerView.setAdapter(null);
	}

	@Override
	public void onBackPressed() {
		finish();
	}


	@Override
	public void started(String message, EnumUtil.ApiTask taskNo) {

	}

	@Override
	public void completed(Object response, EnumUtil.ApiTask taskNo) {
		// Responses for any other task are ignored, and the current list stays as it is.
		if(taskNo==EnumUtil.ApiTask.Get_Subject_In_Year_Class_Wise) {
			// This is an unchecked cast: a response that is not a List throws ClassCastException
			// here.
			list = (List<ClassTeacherWise>) response;
			fillList();
		}
	}

	@Override
	public void error(String result, EnumUtil.ApiTask taskNo) {
		// Every error clears the list, whatever taskNo is.
		showToast(result);
		clearList();
	}

}
