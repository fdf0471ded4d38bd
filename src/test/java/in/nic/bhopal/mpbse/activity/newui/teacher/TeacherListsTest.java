/*
 * Logs in as a teacher through HomeActivity and checks the My Classes and My Subjects screens
 * against the assignments Backend serves, under Robolectric. It then empties the backend's
 * assignment data and checks that the subject screen stays empty without a toast. Finally it
 * garbles both endpoints and checks that each screen ends with the invalid-data error.
 */
package in.nic.bhopal.mpbse.activity.newui.teacher;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.mpbse.Backend;
import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.newui.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static in.nic.bhopal.mpbse.activity.LoginTest.login;
import static in.nic.bhopal.mpbse.activity.LoginTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * A logged-in teacher's classes and subjects, listed from the server's teaching assignments.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherListsTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        Backend.finish();
    }

    /**
     * Returns the screen's list once at least one row is drawn; it is used only where rows are
     * expected, as an empty list would leave the wait unsatisfied.
     */
    private static RecyclerView listed(Activity screen) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /**
     * Reads by drawn child index, so position must be among the rows on screen.
     */
    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void myClassesAndMySubjectsListTheTeachersRows() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TeacherHomeActivity teacher = next(login(home, R.id.teacher, "teacher103", "Teach@103"), TeacherHomeActivity.class);

        // An always-true condition, so the wait ends at its first check, before the tile is
        // tapped.
        Backend.waitFor(() -> true);
        teacher.findViewById(R.id.my_classroom).performClick();
        RecyclerView classes = listed(next(teacher, MyClassListActivity.class));
        assertEquals(3, classes.getAdapter().getItemCount());
        assertEquals("Class-10 | A", row(classes, 0, R.id.clasName));
        assertEquals("Science [120]", row(classes, 0, R.id.subject));

        Backend.waitFor(() -> true);
        teacher.findViewById(R.id.my_subjects).performClick();
        RecyclerView subjects = listed(next(teacher, MySubjectListActivity.class));
        assertEquals(3, subjects.getAdapter().getItemCount());
        assertEquals("Class-12", row(subjects, 2, R.id.clasName));
        assertEquals("Physics [210]", row(subjects, 2, R.id.subject));

        // Without assignments the server's empty list leaves the screen empty.
        Backend.call("PUT", "http://exam-board.example/backend/data/assignments", "[]");
        Backend.waitFor(() -> true);
        teacher.findViewById(R.id.my_subjects).performClick();
        MySubjectListActivity none = next(teacher, MySubjectListActivity.class);
        // Waits until the latest dialog is no longer showing before checking that no adapter was
        // set.
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(((RecyclerView) none.findViewById(R.id.recyclerView)).getAdapter());
        assertEquals(0, ShadowToast.shownToastCount());

        // Replies that are not JSON end either list's call with an error.
        Backend.garble("/api/teacher/Get_Subject_In_Year_Class_Wise");
        Backend.garble("/api/teacher/GetSubjectByTeacher_ID");
        // Tracks the screen each tile opens; it is switched after the first pass to match the tile
        // order.
        Class<? extends Activity> screen = MyClassListActivity.class;
        for (int tile : new int[]{R.id.my_classroom, R.id.my_subjects}) {
            ShadowToast.reset();
            Backend.waitFor(() -> true);
            teacher.findViewById(tile).performClick();
            next(teacher, screen);
            Backend.waitForInvalidData();
            screen = MySubjectListActivity.class;
        }
    }
}
