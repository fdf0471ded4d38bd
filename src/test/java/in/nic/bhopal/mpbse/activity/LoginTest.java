/*
 * Each test resets the backend, builds a fresh HomeActivity and ends with Backend.finish, so no
 * reply can spill into the next test. login and next are public statics that other tests reuse.
 * login taps a tile, follows the started intent to LoginActivity and submits the credentials. next
 * runs the main looper until a start is recorded, checks its class and builds that screen. The
 * cases cover school and teacher success, an unapproved teacher, a field check before any call, a
 * refused login and an unreadable reply.
 */
package in.nic.bhopal.mpbse.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import in.nic.bhopal.mpbse.Backend;
import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.newui.HomeActivity;
import in.nic.bhopal.mpbse.activity.newui.school.SchoolHomeActivity;
import in.nic.bhopal.mpbse.activity.newui.teacher.TeacherHomeActivity;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * School and teacher login from the launcher's tiles against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        Backend.finish();
    }

    /** Taps the tile, logs in on the screen it opens and returns that screen. */
    public static LoginActivity login(Activity home, int tile, String user, String password) throws Exception {
        // A looper pass first lets ButterKnife's debounce re-enable clicks, so the tile tap is not
        // swallowed after an earlier click.
        Backend.waitFor(() -> true);
        home.findViewById(tile).performClick();
        LoginActivity login = next(home, LoginActivity.class);
        ((EditText) login.findViewById(R.id.userName)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        return login;
    }

    public static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // A one-element array lets the lambda keep the intent it found, since a local captured by
        // a lambda must be effectively final.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the intent is stored the moment
        // it appears rather than read again.
        Backend.waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        // Building the screen from the recorded intent passes its extras through, as a real start
        // would.
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void schoolLogsInAndItsTileThenGoesStraightHome() throws Exception {
        // Passing home in as the caller lets the later taps on home check that the login session
        // persists.
        LoginActivity login = login(home, R.id.school, "132101", "School@123");
        SchoolHomeActivity school = next(login, SchoolHomeActivity.class);
        assertEquals("Govt. Higher Secondary School, Berasia [132101]", text(school, R.id.schoolName));
        assertEquals("Ramesh Chandra Sharma", text(school, R.id.principalName));

        // The pass re-enables clicks after the login taps before the school tile is tapped again.
        Backend.waitFor(() -> true);
        home.findViewById(R.id.school).performClick();
        // With a school already logged in, the school tile goes straight to SchoolHomeActivity and
        // skips the login screen.
        assertEquals(SchoolHomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Backend.waitFor(() -> true);
        home.findViewById(R.id.teacher).performClick();
        // The teacher tile starts nothing for a different role; it shows a dialog whose message is
        // built from the teacher label.
        assertNull(shadowOf(home).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.already_login_ask_to_logout, home.getString(R.string.teacher)),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void approvedTeacherReachesHome() throws Exception {
        TeacherHomeActivity teacher = next(login(home, R.id.teacher, "teacher101", "Teach@101"), TeacherHomeActivity.class);
        assertEquals("Anita Verma", text(teacher, R.id.teacherName));
        assertEquals("Govt. Higher Secondary School, Berasia", text(teacher, R.id.schoolName));
        assertEquals("Lecturer (Mathematics)", text(teacher, R.id.designation));
    }

    @Test
    public void unapprovedTeacherGetsTheToast() throws Exception {
        LoginActivity login = login(home, R.id.teacher, "teacher102", "Teach@102");
        // The refusal arrives as a toast from the server's reply, and the login screen starts no
        // other activity.
        Backend.waitFor(() -> ShadowToast.showedToast(home.getString(R.string.notApprovedMessage)));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyCall() throws Exception {
        // A single space counts as empty, so the password field gets the required error.
        LoginActivity login = login(home, R.id.school, "132101", " ");
        assertEquals(login.getString(R.string.fieldRequired), ((EditText) login.findViewById(R.id.password)).getError().toString());
        Backend.waitFor(() -> true);
        // After a looper pass there is no toast and the screen is still open, which shows that no
        // login call ended.
        assertTrue(ShadowToast.shownToastCount() == 0 && !login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStoresNothing() throws Exception {
        LoginActivity login = login(home, R.id.school, "132101", "wrong");
        // A refused login shows the code 1 message after the fixed prefix, and neither the profile
        // nor the role table gains a row.
        Backend.waitFor(() -> ShadowToast.showedToast("लॉगिन असफल, पुनः प्रयास करें Code: U" + ERRType.getErorMessage(1)));
        assertNull(login.applicationDB.teacherProfileDAO().get());
        assertTrue(login.applicationDB.userRoleDAO().getAll().isEmpty());
    }

    @Test
    public void aReplyThatIsNotJsonEndsTheLoginWithAnError() throws Exception {
        // The garbled reply lasts until the next reset, which Backend.start performs before every
        // test.
        Backend.garble("/api/UserAccount/Authenticate");
        LoginActivity login = login(home, R.id.school, "132101", "School@123");
        // Code 5 is the message that ends a call whose reply cannot be parsed.
        Backend.waitForInvalidData();
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
