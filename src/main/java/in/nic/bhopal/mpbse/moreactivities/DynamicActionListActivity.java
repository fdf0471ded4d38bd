/*
 * Lists the stored links for one module as a three-column grid. The module id arrives as an intent
 * extra. The id picks the heading text and filters the rows read from the local database. The rows
 * go to LatestUpdateListAdapter, which opens a link when its tile is tapped. The grid must exist
 * before fetchData runs, so onCreate finds and configures it first.
 */
package in.nic.bhopal.mpbse.moreactivities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;

import java.util.List;

public class DynamicActionListActivity extends BaseActivity {
    int moduleId;
    RecyclerView homeGridView;

    @BindView(R.id.tvHeading)
    TextView tvHeading;

    List<DynamicAction> dynamicActions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_action_list);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DynamicActionListActivity.this.finish();
            }
        });
        // A missing MODULE_ID extra gives 0. That matches no ModuleUtil constant, so the heading
        // falls back to the "more" text and the query asks for rows with moduleId 0.
        moduleId = getIntent().getIntExtra("MODULE_ID", 0);
        tvHeading.setText(getModuleTitle());
        // InitialiseView must come before fetchData, since fetchData sets an adapter on
        // homeGridView, which is only found there.
        InitialiseView();

        fetchData();
    }

    private void fetchData() {
        try {
            // The query runs on the thread that calls onCreate; applicationDB is inherited from
            // BaseActivity.
            dynamicActions = applicationDB.dynamicActionDAO().getAllByModuleId(moduleId);
            // A non-empty list gets an adapter. An empty or null list clears it, and an exception
            // is only printed; both leave the grid blank.
            if (dynamicActions != null && dynamicActions.size() > 0) {
                homeGridView.setAdapter(new LatestUpdateListAdapter(DynamicActionListActivity.this, dynamicActions));
            } else {
                homeGridView.setAdapter(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void InitialiseView() {
        // sharedpreferences is assigned here but not read in this file.
        sharedpreferences = getSharedPreferences("LoginPreference", Context.MODE_PRIVATE);
        homeGridView = findViewById(R.id.homeGridView);
        // layout manager
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        homeGridView.setLayoutManager(mLayoutManager);

    }

    /**
     * Maps moduleId to a string resource; for example, 3 (modelQP) gives the modelQP text. Both 9
     * and any unknown id give the "more" text.
     */
    public String getModuleTitle(){
        String title = getString(R.string.more);
        switch (moduleId){
            case ModuleUtil.instructions:
                title = getString(R.string.instructions);
                break;
            case ModuleUtil.syllabus:
                title = getString(R.string.syllabus);
                break;
            case ModuleUtil.modelQP:
                title = getString(R.string.modelQP);
                break;
            case ModuleUtil.answer_sheets_of_students:
                title = getString(R.string.answer_sheets_of_students);
                break;
            case ModuleUtil.result:
                title = getString(R.string.result);
                break;
            case ModuleUtil.schoolRecognition:
                title = getString(R.string.schoolRecognition);
                break;
            case ModuleUtil.serviceCharge:
                title = getString(R.string.serviceCharge);
                break;
            case ModuleUtil.videoLesson:
                title = getString(R.string.videoLesson);
                break;
            case ModuleUtil.more:
                title = getString(R.string.more);
                break;
            default:
                break;
        }
        return title;
    }
}
