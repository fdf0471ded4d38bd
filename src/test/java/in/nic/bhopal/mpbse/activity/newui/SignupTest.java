/*
 * Walks school and student sign-up from their login screens through the server's OTP. Each sign-up
 * screen is a ViewFlipper whose displayed child shows the step reached. School sign-up looks up
 * the school code, checks the mobile number, then shows the OTP page (1) and the done page (2).
 * Student sign-up has a personal page (0), a school page (1), an OTP page (2) and a done page (3).
 * verify reads the OTP the activity received unless a wrong one is given. The successful tests
 * finish by logging in and reaching the matching home screen.
 */
package in.nic.bhopal.mpbse.activity.newui;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import in.nic.bhopal.mpbse.Backend;
import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.LoginActivity;
import in.nic.bhopal.mpbse.activity.newui.school.SchoolHomeActivity;
import in.nic.bhopal.mpbse.activity.newui.school.SchoolSignup;
import in.nic.bhopal.mpbse.activity.newui.student.AskEnrollmentDetailActivity;
import in.nic.bhopal.mpbse.activity.newui.student.StudentHomeActivity;
import in.nic.bhopal.mpbse.activity.newui.student.StudentSignup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static in.nic.bhopal.mpbse.activity.LoginTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * School and student sign-up with the OTP the server makes, from their login screens.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupTest {

    /**
     * A new HomeActivity is built in setUp for every test, so each test starts from the launcher.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The always-true wait is a pause after the launcher starts, before any tile is tapped.
        Backend.waitFor(() -> true);
    }

    @After
    public void tearDown() throws Exception {
        Backend.finish();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static ViewFlipper flipper(Activity activity) {
        return activity.findViewById(R.id.flipper);
    }

    /** From the school tile's login screen to the sign-up form with the school's detail fetched. */
    private SchoolSignup schoolForm(String schoolCode, String mobile) throws Exception {
        home.findViewById(R.id.school).performClick();
        LoginActivity login = next(home, LoginActivity.class);
        login.findViewById(R.id.signup).performClick();
        SchoolSignup signup = next(login, SchoolSignup.class);
        type(signup, R.id.school_code, schoolCode);
        // The school details appear only once the lookup for the typed code has returned, so the
        // mobile number is typed after it.
        Backend.waitFor(() -> signup.findViewById(R.id.schoolDetailLayout).isShown());
        type(signup, R.id.mobile, mobile);
        // The helper returns right after Save, so callers wait for the step they expect.
        signup.findViewById(R.id.btnSave).performClick();
        return signup;
    }

    /** Enters the OTP the server made and verifies it. */
    private static void verify(Activity signup, int otpPage, String otp) throws Exception {
        // The OTP is entered only once the flipper shows the given OTP page.
        Backend.waitFor(() -> flipper(signup).getDisplayedChild() == otpPage);
        // With no OTP given, the activity's private requestedOTP field is read by reflection,
        // which gives the value the server sent.
        type(signup, R.id.otp_view, otp == null ? ReflectionHelpers.getField(signup, "requestedOTP") : otp);
        signup.findViewById(R.id.verifyOTP).performClick();
    }

    @Test
    public void aSchoolSignsUpWithTheOtpAndThenLogsIn() throws Exception {
        SchoolSignup signup = schoolForm("132102", "9425010002");
        verify(signup, 1, null);
        Backend.waitFor(() -> flipper(signup).getDisplayedChild() == 2);
        signup.findViewById(R.id.login).performClick();
        LoginActivity login = next(signup, LoginActivity.class);
        // After sign-up the school logs in with its school code as user name and the mobile number
        // as password.
        type(login, R.id.userName, "132102");
        type(login, R.id.password, "9425010002");
        login.findViewById(R.id.login).performClick();
        next(login, SchoolHomeActivity.class);
    }

    @Test
    public void aWrongOtpIsRefusedWithTheServersMessage() throws Exception {
        SchoolSignup signup = schoolForm("132102", "9425010002");
        // The six zeros do not match the OTP the server sent, so the refusal keeps the flipper on
        // the OTP page.
        verify(signup, 1, "000000");
        Backend.waitFor(() -> ShadowToast.showedToast("Wrong OTP"));
        assertEquals(1, flipper(signup).getDisplayedChild());
    }

    @Test
    public void aMobileOtherThanThePrincipalsIsRefusedBeforeAnyRequest() throws Exception {
        SchoolSignup signup = schoolForm("132102", "9425010099");
        // The toast is checked right after Save without any wait, because the mobile is checked
        // against the principal's number before any request is made.
        assertTrue(ShadowToast.showedToast("Please enter correct mobile number"));
        Backend.waitFor(() -> true);
        assertEquals(0, flipper(signup).getDisplayedChild());
    }

    /** From the student tile's login screen to the sign-up's school page with the school fetched and class 10. */
    private StudentSignup studentForm() throws Exception {
        home.findViewById(R.id.student).performClick();
        AskEnrollmentDetailActivity ask = next(home, AskEnrollmentDetailActivity.class);
        ask.findViewById(R.id.signup).performClick();
        StudentSignup signup = next(ask, StudentSignup.class);
        type(signup, R.id.fname, "Meena");
        type(signup, R.id.lname, "Kushwah");
        // onDateSet is called directly, bypassing the picker; its month argument is zero-based, so
        // 5 means June.
        signup.onDateSet(null, 2008, 5, 15);
        type(signup, R.id.mobile, "9876543210");
        signup.findViewById(R.id.btnNext).performClick();
        // Next moves to the school page straight away, with no server call in between.
        assertEquals(1, flipper(signup).getDisplayedChild());
        type(signup, R.id.school_code, "132101");
        Backend.waitFor(() -> signup.findViewById(R.id.schoolName).isShown());
        ((Spinner) signup.findViewById(R.id.spinClass)).setSelection(2);
        return signup;
    }

    @Test
    public void aStudentSignsUpWithTheOtpAndThenLogsIn() throws Exception {
        StudentSignup signup = studentForm();
        // Answering No means the student has no enrollment number yet, so one is issued after the
        // OTP.
        signup.findViewById(R.id.radioBtnNo).performClick();
        Backend.waitFor(() -> true);
        signup.findViewById(R.id.btnSave).performClick();
        verify(signup, 2, null);
        Backend.waitFor(() -> flipper(signup).getDisplayedChild() == 3);
        // The new enrollment number is taken from the latest toast and then used as the login user
        // name.
        Matcher number = Pattern.compile("enrollment number is (\\d+)").matcher(ShadowToast.getTextOfLatestToast());
        assertTrue(number.find());

        signup.findViewById(R.id.login).performClick();
        LoginActivity login = next(signup, LoginActivity.class);
        type(login, R.id.userName, number.group(1));
        // The password is the mobile number typed in studentForm.
        type(login, R.id.password, "9876543210");
        login.findViewById(R.id.login).performClick();
        next(login, StudentHomeActivity.class);
    }

    @Test
    public void anAlreadyEnrolledStudentKeepsTheEnrollmentNumber() throws Exception {
        StudentSignup signup = studentForm();
        // Answering Yes with an existing number makes the server keep that number, and the final
        // toast repeats it.
        signup.findViewById(R.id.radioBtnYes).performClick();
        type(signup, R.id.enrolment_number, "2413210099");
        Backend.waitFor(() -> true);
        signup.findViewById(R.id.btnSave).performClick();
        verify(signup, 2, null);
        Backend.waitFor(() -> flipper(signup).getDisplayedChild() == 3);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("enrollment number is 2413210099."));
    }

    @Test
    public void aSchoolCodeCountsOnlyWhileItsLookupStands() throws Exception {
        StudentSignup signup = studentForm();
        signup.findViewById(R.id.radioBtnNo).performClick();
        // A code with no matching school makes the lookup fail, so Save is refused with a toast.
        type(signup, R.id.school_code, "900000");
        Backend.waitFor(() -> true);
        signup.findViewById(R.id.btnSave).performClick();
        assertTrue(ShadowToast.showedToast("Enter school code is not valid"));

        // A lookup whose reply is not JSON ends with an error.
        Backend.garble("/api/GetSchoolBySchoolCode");
        // Typing a new code starts another lookup, which now gets the garbled reply.
        type(signup, R.id.school_code, "132102");
        Backend.waitForInvalidData();
        // The failed lookup leaves the flipper on the school page.
        assertEquals(1, flipper(signup).getDisplayedChild());
    }
}
