/*
 * Exercises the schools search end to end under Robolectric. The launcher first fills its ddl
 * table with master data. Its schools tile then starts SchoolListActivity, and filter picks one
 * label in each of the five spinners of the SchoolFilterFragment before pressing apply. Three
 * outcomes are checked in order on the same screen: two matching government schools, an empty
 * result for private schools, and an error once Backend garbles the search endpoint. Backend.start
 * and Backend.finish bracket the test.
 */
package in.nic.bhopal.mpbse.activity.mpbse.information;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.mpbse.Backend;
import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.fragments.SchoolFilterFragment;
import in.nic.bhopal.mpbse.activity.newui.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * HomeActivity's schools tile: the filter dialog's choices go to the server, which lists the schools that match.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolSearchTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        Backend.finish();
    }

    @Test
    public void theFilterListsTheMatchingSchoolsOrNone() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The schools tile is clicked only after the ddl table holds rows, so the screen it opens
        // has the downloaded master data to work with.
        Backend.waitFor(() -> !home.applicationDB.ddlDAO().getAll().isEmpty());
        home.findViewById(R.id.schools).performClick();
        // Robolectric only records the intent from the click, so the list screen is built here
        // from that captured intent.
        SchoolListActivity screen = Robolectric.buildActivity(SchoolListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);

        filter(screen, "Bhopal", "Berasia", "Government", "Permanent", "Hindi");
        // Waiting for two laid-out children, not just an adapter, makes sure getChildAt(0) and
        // getChildAt(1) exist for the name checks below.
        Backend.waitFor(() -> rows.getAdapter() != null && rows.getChildCount() == 2);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Each row shows the school name followed by its code in square brackets.
        assertEquals("Govt. Higher Secondary School, Berasia [132101]", ((TextView) rows.getChildAt(0).findViewById(R.id.schoolName)).getText().toString());
        assertEquals("Govt. High School, Nazirabad [132102]", ((TextView) rows.getChildAt(1).findViewById(R.id.schoolName)).getText().toString());

        // The menu reopens the filter; no private school in Berasia clears the list.
        shadowOf(screen).clickMenuItem(R.id.action_filter);
        filter(screen, "Bhopal", "Berasia", "Private", "Permanent", "Hindi");
        // A search with no match shows up as the adapter being cleared to null, not as an adapter
        // with zero items.
        Backend.waitFor(() -> rows.getAdapter() == null);

        // A reply that is not JSON ends the search with an error.
        Backend.garble("/api/report/GetSchoolByBlockID");
        // The filter is reopened only after the endpoint is garbled, so this search gets the
        // non-JSON reply.
        shadowOf(screen).clickMenuItem(R.id.action_filter);
        filter(screen, "Bhopal", "Berasia", "Government", "Permanent", "Hindi");
        Backend.waitForInvalidData();
    }

    private static void filter(SchoolListActivity screen, String... labels) throws Exception {
        // The fragment's view is missing until it is added and inflated, so filter waits for it
        // before reading any spinner.
        Backend.waitFor(() -> filterView(screen) != null);
        View view = filterView(screen);
        // The labels passed to filter must come in this order: district, block, school type,
        // recognition, medium.
        int[] ids = {R.id.spinDistrict, R.id.spinBlock, R.id.spinSchoolType, R.id.spinRecognition, R.id.spinMedium};
        for (int i = 0; i < ids.length; i++) {
            Spinner spinner = view.findViewById(ids[i]);
            // More than one item means the spinner's choices have arrived beyond its first entry;
            // the block list, for example, has to follow the district chosen just before.
            Backend.waitFor(() -> spinner.getCount() > 1);
            for (int p = 0; p < spinner.getCount(); p++) {
                // A label that matches no item leaves the spinner on its current selection, and no
                // error is raised.
                if (spinner.getItemAtPosition(p).toString().equals(labels[i])) spinner.setSelection(p);
            }
            // The always-true condition is only a pause after each choice, so the next spinner is
            // read after this selection has been handled.
            Backend.waitFor(() -> true);
        }
        view.findViewById(R.id.apply).performClick();
    }

    private static View filterView(SchoolListActivity screen) {
        // Only a SchoolFilterFragment that is added and has an inflated view counts; otherwise the
        // method falls through to null.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof SchoolFilterFragment && f.isAdded() && f.getView() != null) return f.getView();
        }
        return null;
    }
}
