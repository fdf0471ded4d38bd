/*
 * Lists a class's subjects from the server. Choosing a class in the spinner starts
 * SubjectByClassService, whose result comes back through the DataDownloadStatus callbacks and
 * fills the recycler view. The placeholder, a failed call or an empty result clears the list. A
 * call is made only with a network connection; otherwise an alert is shown.
 */
package in.nic.bhopal.mpbse.activity.newui.public_user;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.adapters.NewSubjectAdapter;
import in.nic.bhopal.mpbse.database.entities.pojos.SubjectModel;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.ListUtil;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;
import in.nic.bhopal.mpbse.services.publicuser.SubjectByClassService;

import java.util.List;

/**
 * The public syllabus: the user picks a class and its subjects are fetched and listed.
 */
public class PublicSyllabusListActivity extends BaseActivity implements DataDownloadStatus {

    Toolbar toolbar;
    RecyclerView recyclerView;
    Spinner spinClass;
    List<SubjectModel> list;
    /**
     * 0 while no class is chosen, otherwise the class number. For example, position 3 gives 3 + 8
     * = 11.
     */
    int selectedClassId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_syllabus_list);
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        spinClass = findViewById(R.id.spinClass);
        initializeViews();
    }

    private void initializeViews() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(setVersion());
        hide(findViewById(R.id.btnHelp));
        hide(findViewById(R.id.btnLogin));
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        spinClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 stands for class 9; position 0 is the placeholder.
                if (position > 0) {
                    selectedClassId = position + 8;
                    populateList();
                } else {
                    selectedClassId = 0;
                    clearList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // An emptied selection is treated like the placeholder.
                selectedClassId = 0;
                clearList();
            }
        });
    }

    private void populateList() {
        // The service is given this activity, which receives its completed or error callback.
        if (isHaveNetworkConnection()) {
            new SubjectByClassService(this, selectedClassId).call();
        } else {
            showNetworkConnectionAlert();
        }
    }

    private void fillList() {
        // A null or empty response goes to clearList, so no adapter from an earlier class is left
        // showing.
        if (!ListUtil.isEmpty(list)) {
            // A new layout manager is set on every fill, replacing the previous one.
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerView.setAdapter(new NewSubjectAdapter(this, list, false));
        } else {
            clearList();
        }
    }

    private void clearList() {
        // Removing the adapter empties the view, while list keeps its last value.
        recyclerView.setAdapter(null);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void started(String status, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void completed(Object response, EnumUtil.ApiTask apiTask) {
        // Only the SubjectByClass task is handled. The response is cast without a check, so it
        // must be a list of SubjectModel.
        if (apiTask == EnumUtil.ApiTask.SubjectByClass) {
            list = (List<SubjectModel>) response;
            fillList();
        }
    }

    @Override
    public void error(String error, EnumUtil.ApiTask apiTask) {
        showToast(error);
        // Clearing on error keeps the subjects of a previously chosen class from showing under the
        // newly chosen one.
        clearList();
    }
}
