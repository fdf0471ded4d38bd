/*
 * Checks the student side reached from HomeActivity's student tile, under Robolectric with Backend
 * started and finished around each test. The shared login helper fills AskEnrollmentDetailActivity
 * and submits it, and callers pass its result to next to get whatever screen followed. One test
 * follows a successful login through the student home to the profile, subjects and teachers.
 * Another checks that refused or wrong input stores nothing and opens nothing. The last covers
 * replies that are not JSON on the login and teacher-list calls.
 */
package in.nic.bhopal.mpbse.activity.newui.student;

import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

import static in.nic.bhopal.mpbse.activity.LoginTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * HomeActivity's student tile: login by enrollment number and date of birth, the student home,
 * and the class's subjects and teachers from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentLoginTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        Backend.finish();
    }

    /** Opens the login from the student tile and submits the enrollment number and date of birth. */
    public static AskEnrollmentDetailActivity login(HomeActivity home, String enrollment, String dob) throws Exception {
        home.findViewById(R.id.student).performClick();
        AskEnrollmentDetailActivity ask = next(home, AskEnrollmentDetailActivity.class);
        ((EditText) ask.findViewById(R.id.enrollmentNo)).setText(enrollment);
        ((EditText) ask.findViewById(R.id.dob)).setText(dob);
        ask.findViewById(R.id.submit).performClick();
        // Returns the form itself, not the next screen, so a test can inspect a refused submission
        // or resubmit the same form.
        return ask;
    }

    @Test
    public void aStudentLogsInAndSeesTheClassSubjectsAndTeachers() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StudentHomeActivity studentHome = next(login(home, "2413210001", "15/08/2009"), StudentHomeActivity.class);
        assertEquals("Rahul Patel [2413210001]", ((TextView) studentHome.findViewById(R.id.studentName)).getText().toString());
        // The next tap on the tile goes straight to the student home.
        home.findViewById(R.id.student).performClick();
        assertEquals(StudentHomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        studentHome.findViewById(R.id.my_profile).performClick();
        StudentProfileActivity profile = next(studentHome, StudentProfileActivity.class);
        assertEquals("Enrollment No. - 2413210001", ((TextView) profile.findViewById(R.id.enrollmentNumber)).getText().toString());

        studentHome.findViewById(R.id.my_subjects).performClick();
        StudentSubjectListActivity subjects = next(studentHome, StudentSubjectListActivity.class);
        // The class picker is disabled here. The count below is compared with class 10's subjects
        // fetched straight from the backend, so this logged-in student is expected to be in class
        // 10.
        assertFalse(subjects.findViewById(R.id.spinClass).isEnabled());
        int class10 = Backend.call("GET", "https://board.example/api/school/SubjectByClass?ClassID=10", null)
                .getJSONObject("RESPONSE").getJSONArray("Masters").length();
        RecyclerView subjectRows = subjects.findViewById(R.id.recyclerView);
        // Waits only for an adapter, not drawn rows, since the check uses the adapter's item
        // count.
        Backend.waitFor(() -> subjectRows.getAdapter() != null);
        assertEquals(class10, subjectRows.getAdapter().getItemCount());

        studentHome.findViewById(R.id.my_teachers).performClick();
        TeacherListActivity teachers = next(studentHome, TeacherListActivity.class);
        RecyclerView teacherRows = teachers.findViewById(R.id.recyclerView);
        // Exactly two drawn rows are awaited because both rows are then read by index.
        Backend.waitFor(() -> teacherRows.getChildCount() == 2);
        assertEquals("Anita Verma", ((TextView) teacherRows.getChildAt(0).findViewById(R.id.teacherName)).getText().toString());
        assertEquals("Sanjay Mishra", ((TextView) teacherRows.getChildAt(1).findViewById(R.id.teacherName)).getText().toString());
    }

    @Test
    public void emptyFieldsAreRefusedAndAWrongBirthDateLogsNobodyIn() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AskEnrollmentDetailActivity ask = login(home, "2413210001", "");
        // An empty birth date sets an error on its own field.
        assertNotNull(((EditText) ask.findViewById(R.id.dob)).getError());

        ((EditText) ask.findViewById(R.id.dob)).setText("16/08/2009");
        ask.findViewById(R.id.submit).performClick();
        // A date one day off the accepted birth date is refused with this toast.
        Backend.waitFor(() -> ShadowToast.showedToast("Entered detail is incorrect, Please check enrollment number and Date of birth."));
        // Nothing from the refused login may reach the profile or user-role tables, and no screen
        // may be opened.
        assertNull(home.applicationDB.teacherProfileDAO().get());
        assertTrue(home.applicationDB.userRoleDAO().getAll().isEmpty());
        assertNull(shadowOf(ask).getNextStartedActivity());
    }

    @Test
    public void repliesThatAreNotJsonEndTheLoginAndTheTeacherListWithAnError() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Backend.garble("/api/student/Get_Enrollment_Detail_by_EnrollmentNo");
        AskEnrollmentDetailActivity ask = login(home, "2413210001", "15/08/2009");
        Backend.waitForInvalidData();
        assertNull(shadowOf(ask).getNextStartedActivity());

        // Resets the backend's state between the two garbled calls so the resubmitted login below
        // can succeed; the teacher endpoint is garbled only after the reset.
        Backend.call("POST", "http://exam-board.example/backend/reset", "");
        Backend.garble("/api/teacher/GetTechersbyClsssIDSchoolID");
        // Resubmits the same form, whose fields still hold the valid enrollment number and birth
        // date.
        ask.findViewById(R.id.submit).performClick();
        StudentHomeActivity studentHome = next(ask, StudentHomeActivity.class);
        studentHome.findViewById(R.id.my_teachers).performClick();
        TeacherListActivity teachers = next(studentHome, TeacherListActivity.class);
        Backend.settle();
        // The progress indicator must be closed even though the teacher call ended in an error.
        assertTrue(Backend.progressClosed());
        assertEquals(0, ((RecyclerView) teachers.findViewById(R.id.recyclerView)).getChildCount());
    }
}
