/*
 * Drives HomeActivity's syllabus tile through to PublicSyllabusListActivity under Robolectric,
 * with Backend started before and finished after the test. For classes 10 and 12 it picks the
 * class in the spinner and fetches that class's subject list straight from the backend. It then
 * checks the row count and the second row's text against that list. Last, it garbles the subject
 * endpoint and checks that the list is cleared.
 */
package in.nic.bhopal.mpbse.activity.newui.public_user;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.mpbse.Backend;
import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.newui.HomeActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * HomeActivity's syllabus tile lists the subjects of the class the user picks.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicSyllabusTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        Backend.finish();
    }

    @Test
    public void eachChosenClassListsItsSubjects() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.syllabus).performClick();
        PublicSyllabusListActivity screen = Robolectric.buildActivity(PublicSyllabusListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Spinner spinClass = screen.findViewById(R.id.spinClass);
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        for (int cls : new int[]{10, 12}) {
            // Kept so the wait below can tell a freshly set adapter from the previous class's one;
            // without it, the loop's second pass could pass on class 10's rows.
            RecyclerView.Adapter<?> before = rows.getAdapter();
            // Position is the class minus 8, so 2 for class 10 and 4 for class 12.
            spinClass.setSelection(cls - 8);
            JSONArray subjects = Backend.call("GET", "https://board.example/api/school/SubjectByClass?ClassID=" + cls, null)
                    .getJSONObject("RESPONSE").getJSONArray("Masters");
            Backend.settle();
            // More than one child is needed because the check below reads the row at index 1.
            Backend.waitFor(() -> rows.getAdapter() != before && rows.getChildCount() > 1);
            assertEquals(subjects.length(), rows.getAdapter().getItemCount());
            // The second row differs between classes 10 and 12.
            JSONObject second = subjects.getJSONObject(1);
            assertEquals(second.getString("subject_name") + " / " + second.getString("subject_name_hi") + " [" + second.getString("subject_code") + "]",
                    ((TextView) rows.getChildAt(1).findViewById(R.id.subjectName)).getText().toString());
        }

        // A reply that is not JSON ends the call with an error and clears the list.
        Backend.garble("/api/school/SubjectByClass");
        spinClass.setSelection(1);
        Backend.waitForInvalidData();
        Backend.settle();
        assertNull(rows.getAdapter());
    }
}
