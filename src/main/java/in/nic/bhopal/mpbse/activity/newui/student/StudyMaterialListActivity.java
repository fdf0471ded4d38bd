/*
 * Fetches study material for one subject and class. With extra EBOOK true it calls
 * GetEBookService, otherwise GetVideoLectureService, passing the SUBJECT_CODE extra and the class
 * of the stored profile. The result comes back through completed and fills the recycler view with
 * the adapter that matches the task. Without a network connection only an alert is shown and the
 * list stays empty.
 */
package in.nic.bhopal.mpbse.activity.newui.student;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.adapters.EBookAdapter;
import in.nic.bhopal.mpbse.adapters.VideoLectureAdapter;
import in.nic.bhopal.mpbse.database.entities.student.EBook;
import in.nic.bhopal.mpbse.database.entities.student.VideoLecture;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;
import in.nic.bhopal.mpbse.services.student.GetEBookService;
import in.nic.bhopal.mpbse.services.student.GetVideoLectureService;

import java.util.List;

/**
 * The video lectures (or, with extra EBOOK, the e-books) of one subject (extra SUBJECT_CODE) of
 * the logged-in student's class.
 */
public class StudyMaterialListActivity extends BaseActivity implements DataDownloadStatus {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_material_list);
        recyclerView = findViewById(R.id.recyclerView);
        // The layout manager is set once here, since completed only swaps adapters.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        ((TextView) findViewById(R.id.toolbar_title)).setText(setVersion());
        hide(findViewById(R.id.btnHelp));
        hide(findViewById(R.id.btnLogin));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        String subjectCode = getIntent().getStringExtra("SUBJECT_CODE");
        // A stored profile must exist, because a null from get() would throw here before any call
        // is made.
        int classId = applicationDB.teacherProfileDAO().get().getClassId();
        if (!isHaveNetworkConnection()) {
            showNetworkConnectionAlert();
        } else if (getIntent().getBooleanExtra("EBOOK", false)) {
            new GetEBookService(this, subjectCode, classId).call();
        } else {
            new GetVideoLectureService(this, subjectCode, classId).call();
        }
    }

    @Override
    public void started(String message, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void completed(Object response, EnumUtil.ApiTask apiTask) {
        // The response is cast to the list type of the task that produced it, and other tasks are
        // ignored.
        if (apiTask == EnumUtil.ApiTask.Get_My_Books) {
            recyclerView.setAdapter(new EBookAdapter(this, (List<EBook>) response));
        } else if (apiTask == EnumUtil.ApiTask.Get_My_Videos) {
            recyclerView.setAdapter(new VideoLectureAdapter(this, (List<VideoLecture>) response));
        }
    }

    @Override
    public void error(String message, EnumUtil.ApiTask apiTask) {
        // An error leaves the list empty and only shows the message.
        showToast(message);
    }
}
