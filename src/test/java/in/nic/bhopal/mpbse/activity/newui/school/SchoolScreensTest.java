/*
 * Checks a school user's screens under Robolectric, starting from a login through HomeActivity's
 * school tile that setUp performs before each test. One test picks a class in
 * EnrolledStudentListActivity and reads the listed students, then breaks the reply and picks the
 * prompt row. Another removes the stored profile and checks the enrollment tile and the student
 * list's refusal. The last reads SchoolProfileActivity's fields. Backend is started before each
 * login and finished after each test.
 */
package in.nic.bhopal.mpbse.activity.newui.school;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.mpbse.Backend;
import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.mpbse.enrollment.SelectClassActivity;
import in.nic.bhopal.mpbse.activity.newui.HomeActivity;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static in.nic.bhopal.mpbse.activity.LoginTest.login;
import static in.nic.bhopal.mpbse.activity.LoginTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A logged-in school's students by class and its profile, from the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolScreensTest {

    /**
     * The school home reached by setUp's login; tests tap its tiles and reach the database through
     * it.
     */
    private SchoolHomeActivity school;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        school = next(login(home, R.id.school, "132101", "School@123"), SchoolHomeActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        Backend.finish();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void studentsOfTheChosenClassAreListed() throws Exception {
        Backend.waitFor(() -> true);
        school.findViewById(R.id.students).performClick();
        EnrolledStudentListActivity students = next(school, EnrolledStudentListActivity.class);
        RecyclerView list = students.findViewById(R.id.recyclerView);
        Spinner spinClass = students.findViewById(R.id.spinClass);
        // Position 1 is the first class after the prompt row at position 0, which the end of this
        // test selects to empty the list.
        spinClass.setSelection(1);
        Backend.settle();
        Backend.waitFor(() -> list.getChildCount() == 2);
        assertEquals("Rohit Kumar Sahu [24100001]", text(list.getChildAt(0), R.id.student_name));
        assertEquals("Male", text(list.getChildAt(0), R.id.gender));

        // A reply that is not JSON ends the call with an error and empties the list.
        Backend.garble("/api/school/Get_Enrolled_Student_By_Class");
        // Picks the same class again with the students endpoint garbled; the assertion below
        // expects the list's adapter to be gone afterwards.
        spinClass.setSelection(1);
        Backend.waitForInvalidData();
        Backend.settle();
        assertNull(list.getAdapter());

        // The prompt row asks for nothing and empties the list.
        spinClass.setSelection(0);
        Backend.waitFor(() -> true);
        assertNull(list.getAdapter());
    }

    @Test
    public void withoutAStoredProfileEnrollmentOpensAndTheStudentListAsksWithNoSchool() throws Exception {
        // Clears the profile stored by setUp's login, so the activity built next starts with none.
        school.applicationDB.teacherProfileDAO().delete();
        SchoolHomeActivity home = Robolectric.buildActivity(SchoolHomeActivity.class).setup().get();
        home.findViewById(R.id.enrollment).performClick();
        assertEquals(SelectClassActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Built directly rather than through next, so it too starts without a stored profile.
        EnrolledStudentListActivity students = Robolectric.buildActivity(EnrolledStudentListActivity.class).setup().get();
        ((Spinner) students.findViewById(R.id.spinClass)).setSelection(1);
        Backend.settle();
        // Only the end of the toast is matched, as its text may carry something before the code.
        String refused = "Code: U" + ERRType.getErorMessage(1);
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().endsWith(refused));
    }

    @Test
    public void schoolProfileShowsTheStoredProfile() {
        // Built fresh and read at once, with no wait on Backend: its fields come from the profile
        // stored by setUp's login.
        Activity profile = Robolectric.setupActivity(SchoolProfileActivity.class);
        View root = profile.getWindow().getDecorView();
        assertEquals("Ramesh Chandra Sharma", text(root, R.id.principal));
        assertEquals("Mobile- 9425010001", text(root, R.id.mobile));
        assertEquals("Email- hss.berasia@example.org", text(root, R.id.email));
        assertEquals("Govt. Higher Secondary School, Berasia", text(root, R.id.school));
        assertEquals("School Code - 132101", text(root, R.id.schoolCode));
        assertEquals("Berasia, Bhopal", text(root, R.id.address));
    }
}
