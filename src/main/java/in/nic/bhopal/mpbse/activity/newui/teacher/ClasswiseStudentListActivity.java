/*
 * Shows a vertical list of students in a RecyclerView, built from a fixed in-memory list rather
 * than from any download. onCreate binds the views, sets up the toolbar and reads the login flag
 * from shared preferences. It then calls populateList, which hands the list to fillList or clears
 * the adapter when the list is empty. The DataDownloadStatus callbacks have empty bodies, so no
 * service result changes what is shown. Both the back button and the toolbar's up arrow finish the
 * activity.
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
import in.nic.bhopal.mpbse.adapters.StudentClasswiseAdapter;
import in.nic.bhopal.mpbse.database.entities.teacher.StudentClasswise;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.ListUtil;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

import java.util.ArrayList;
import java.util.List;

public class ClasswiseStudentListActivity extends BaseActivity implements DataDownloadStatus{

	private static final String LOGIN_PREFERENCE = "LoginPreference";
	private static final String TAG = ClasswiseStudentListActivity.class.getSimpleName();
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
	 * Holds the rows given to the adapter; populateList replaces it with a new list each time it
	 * runs.
	 */
	List<StudentClasswise> list;
	/**
	 * Read once in initializeViews from the IsAuthenticated preference, and false when that key is
	 * absent.
	 */
	private boolean isLoggedIn;

	private SharedPreferences sharedpreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_classwise_student_list);
		// Binding has to come before initializeViews, which reads toolbarTitle, btnHelp, btnLogin
		// and toolbar.
		ButterKnife.bind(this);

		initializeViews();
		populateList();
	}

	private void populateList() {


		// When ListUtil.isEmpty reports the list empty, clearList runs instead, so the
		// RecyclerView shows no rows rather than an old adapter.
		list=getList();
		if (!ListUtil.isEmpty(list)) fillList();
		else clearList();
	}

	// Fixed sample entries shown in the list
	private List<StudentClasswise> getList() {
		List<StudentClasswise> list=new ArrayList<>();
		// All five entries carry the same id, name and gender, so the screen shows five identical
		// rows.
		list.add(StudentClasswise.builder().studentId("123456").studentName("Sample Student").gender("Male").build());
		list.add(StudentClasswise.builder().studentId("123456").studentName("Sample Student").gender("Male").build());
		list.add(StudentClasswise.builder().studentId("123456").studentName("Sample Student").gender("Male").build());
		list.add(StudentClasswise.builder().studentId("123456").studentName("Sample Student").gender("Male").build());
		list.add(StudentClasswise.builder().studentId("123456").studentName("Sample Student").gender("Male").build());
		return list;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// initializeViews has already set btnLogin to GONE, so this logout icon is not seen unless
		// the button is made visible again.
		if(isLoggedIn)
			btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_logout, 0);
	}

	private void initializeViews() {
		sharedpreferences = getSharedPreferences(LOGIN_PREFERENCE, Context.MODE_PRIVATE);
		// The result of the inherited setVersion is used twice, as the text of the title view and
		// as the action bar title.
		toolbarTitle.setText(setVersion());
		btnHelp.setVisibility(View.GONE);
		btnLogin.setVisibility(View.GONE);
		// The toolbar has to be installed first so that the getSupportActionBar calls below
		// configure this toolbar.
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(setVersion());
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(view -> finish());
		isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
	}


	private void fillList() {
		// The emptiness check is repeated because fillList can be called on its own. Each call
		// builds a new layout manager and adapter instead of updating the old ones.
		if (!ListUtil.isEmpty(list)) {
			LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
			mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
			recyclerView.setLayoutManager(mLayoutManager);
			StudentClasswiseAdapter adapter = new StudentClasswiseAdapter(this, list);
			recyclerView.setAdapter(adapter);
		} else clearList();
	}

	private void clearList() {
		// A null adapter removes all rows and leaves the layout manager in place.
		recyclerView.setAdapter(null);
	}

	@Override
	public void onBackPressed() {
		// Back closes this screen directly, without calling super.onBackPressed.
		finish();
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
