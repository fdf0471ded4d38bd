/*
 * Drives NewEnrollmentActivity page by page. Each test opens it through HomeActivity and
 * SelectClassActivity, so the chosen class id arrives as an extra. The basic and school pages are
 * then filled with helpers that set a view and advance the main looper by 100 ms. That advance
 * lets spinner listeners and server replies land before the next step. Location and camera
 * permissions are granted beforehand so the form can take a fix and a photo. The cases cover
 * validation that stops at the first problem, a full submission later seen in the school's student
 * list, and the subject limits of the class 11 picker.
 */
package in.nic.bhopal.mpbse.activity.mpbse.enrollment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import in.nic.bhopal.mpbse.Backend;
import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.LoginTest;
import in.nic.bhopal.mpbse.activity.fragments.BasicDetailFragment;
import in.nic.bhopal.mpbse.activity.fragments.SchoolDetailFragment;
import in.nic.bhopal.mpbse.activity.newui.HomeActivity;
import in.nic.bhopal.mpbse.activity.newui.school.EnrolledStudentListActivity;
import in.nic.bhopal.mpbse.activity.newui.school.SchoolHomeActivity;
import in.nic.bhopal.mpbse.database.ApplicationDB;
import in.nic.bhopal.mpbse.database.entities.AcademicDetail;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The enrollment form, opened from the launcher's enrollment tile, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnrollmentTest {

    private NewEnrollmentActivity form;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Permissions are granted on the application before any screen starts, so the form never
        // has to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
    }

    /** Opens the form from the launcher's enrollment tile for the class behind the given button. */
    private void open(int classButton, int classId) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ApplicationDB db = home.applicationDB;
        // The launcher's start-up fills language details and dynamic actions; waiting for both
        // keeps their replies from landing mid-form.
        Backend.waitFor(() -> !db.languageDetailDAO().getAll().isEmpty() && !db.dynamicActionDAO().getAll().isEmpty());
        home.findViewById(R.id.enrollment).performClick();
        SelectClassActivity select = Robolectric.buildActivity(SelectClassActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        select.findViewById(classButton).performClick();
        Intent intent = shadowOf(select).getNextStartedActivity();
        // The Class_ID extra carries the class behind the button, 9 or 11 in these tests.
        assertEquals(classId, intent.getIntExtra("Class_ID", 0));
        form = Robolectric.buildActivity(NewEnrollmentActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        Backend.finish();
    }

    @Test
    public void eachPageStopsAtTheFirstProblem() throws Exception {
        open(R.id.class_9th, 9);
        View basic = page(BasicDetailFragment.class);
        // With only domicile answered, Next stays on page 0 and flags the first name as required.
        click(basic, R.id.radioBtnDomicileYes);
        next(0);
        assertEquals(form.getString(R.string.fieldRequired), ((EditText) basic.findViewById(R.id.first_name)).getError());
        text(basic, R.id.first_name, "Asha");
        text(basic, R.id.last_name, "Verma");
        pick(basic, R.id.spinGender, 2);
        pick(basic, R.id.spinCategory, 1);
        // Names, gender and category are now set, so the next missing field is the date of birth,
        // reported by a toast.
        next(0);
        assertEquals(form.getString(R.string.dob_is_required), ShadowToast.getTextOfLatestToast());

        fillBasicDetail();
        next(1);
        View school = page(SchoolDetailFragment.class);
        text(school, R.id.school_code, "132999");
        // An unknown school code brings the error toast from the server's reply; Next then stays
        // on page 1 and the school detail stays hidden.
        Backend.waitFor(() -> "आपके द्वारा दर्ज स्कूल कोड गलत है".equals(ShadowToast.getTextOfLatestToast()));
        next(1);
        assertEquals(View.GONE, school.findViewById(R.id.schoolDetailLayout).getVisibility());

        // Hindi (special) and Hindi (general) are the same language.
        fillSchool("132101", 2);
        // A second language at position 2 repeats the first-language choice, so the form stays on
        // page 1 with the same-language toast.
        next(1);
        assertEquals(form.getString(R.string.languageCantSame), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEnrollmentWithPhotoAndLocationGetsTheServersApplicationNumber() throws Exception {
        open(R.id.class_9th, 9);
        fillForm();
        // fillForm ends on page 2, where the Next button turns into review and submit.
        assertEquals(form.getString(R.string.reviewAndSubmit), form.btnNext.getText().toString());
        assertEquals("Asha", form.studentEnrollDetail.getBasicDetail().getFirstName());
        assertEquals("01/08/2008", form.studentEnrollDetail.getBasicDetail().getDob());
        // Each page writes into studentEnrollDetail as it is left, so the picks show up here as
        // ids: block 321, school 5001 and language codes 001, 411 and 021.
        assertEquals(321, form.studentEnrollDetail.getBasicDetail().getBlockId());
        AcademicDetail academic = form.studentEnrollDetail.getAcademicDetail();
        assertEquals("5001", academic.getSchoolId());
        assertEquals(Arrays.asList("110", "120", "130"), academic.getSubjects());
        assertEquals(Arrays.asList("001", "411", "021"), Arrays.asList(academic.getFirstLangaugeId(),
                academic.getSecondLangaugeId(), academic.getThirdLangaugeId()));
        form.btnNext.performClick();
        // Without a photo, submission stops at the photo toast; once a photo is taken, it stops
        // for lack of a location.
        assertEquals(form.getString(R.string.student_photo), ShadowToast.getTextOfLatestToast());
        takePhoto();
        form.btnNext.performClick();
        assertEquals(form.getString(R.string.yourCurrentLocationNotValidPleaseTryAgain), ShadowToast.getTextOfLatestToast());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.2599);
        fix.setLongitude(77.4126);
        // The fix is stamped with the current time before it is handed to the location manager.
        fix.setTime(System.currentTimeMillis());
        // simulateLocation hands the fix to the listeners the form registered, and the idle that
        // follows delivers it.
        shadowOf(form.getSystemService(LocationManager.class)).simulateLocation(fix);
        idle();
        form.btnNext.performClick();
        idle();
        // The disclaimer; accepting it submits.
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A success dialog whose message is only digits is taken as the application number.
        Backend.waitFor(() -> message().matches("\\d+"));
        String number = message();

        // The school's students of class 9 now hold the application.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // A fresh launcher; the school login then leads to the enrolled students screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SchoolHomeActivity school = LoginTest.next(LoginTest.login(home, R.id.school, "132101", "School@123"), SchoolHomeActivity.class);
        school.findViewById(R.id.students).performClick();
        EnrolledStudentListActivity students = LoginTest.next(school, EnrolledStudentListActivity.class);
        RecyclerView list = students.findViewById(R.id.recyclerView);
        ((Spinner) students.findViewById(R.id.spinClass)).setSelection(1);
        // Position 1 of the class spinner should list three students, with the new enrollment last
        // under the number returned above.
        Backend.waitFor(() -> list.getChildCount() == 3);
        assertEquals("Asha Verma [" + number + "]", ((TextView) list.getChildAt(2).findViewById(R.id.student_name)).getText().toString());
    }

    @Test
    public void theSubjectPickerKeepsEachPartWithinItsLimits() throws Exception {
        open(R.id.class_11th, 11);
        fillBasicDetail();
        next(1);
        Fragment page = fragment(SchoolDetailFragment.class);
        View school = page.getView();
        text(school, R.id.school_code, "132101");
        // Subject groups arrive from the server; more than four entries means position 4 exists.
        Backend.waitFor(() -> ((Spinner) school.findViewById(R.id.spinSubjectGroup)).getCount() > 4);
        // Humanities: part 1 two of History and Geography, part 2 one of three.
        pick(school, R.id.spinSubjectGroup, 4);
        click(school, R.id.select_subject);
        // The picker is the first child fragment of the school page; the first child of its root
        // holds the check box rows and OK.
        ViewGroup picker = (ViewGroup) page.getChildFragmentManager().getFragments().get(0).getView();
        tap(picker, "330");
        // With 330 already checked, 340 would be a second part 2 subject, so it stays unchecked
        // and the toast carries part_limits with 2, 1, 1.
        assertFalse(((CheckBox) tap(picker, "340")).isChecked());
        assertEquals(form.getString(R.string.part_limits, 2, 1, 1), ShadowToast.getTextOfLatestToast());
        tap(picker, "310");
        // OK with only 330 and 310 chosen is refused with part_limits 1, 2, 2.
        tap(picker, "OK");
        assertEquals(form.getString(R.string.part_limits, 1, 2, 2), ShadowToast.getTextOfLatestToast());
        tap(picker, "320");
        tap(picker, "OK");
        // Adding 320 completes the set, and the three subject slots show code and name in the
        // order 310, 320, 330.
        assertEquals("310 History, 320 Geography, 330 Political Science", subject(school, R.id.subject_1, R.id.subjectName1)
                + ", " + subject(school, R.id.subject_2, R.id.subjectName2) + ", " + subject(school, R.id.subject_3, R.id.subjectName3));
    }

    /** Taps the picker's row (check box, OK) whose text starts with the given text. */
    private static View tap(ViewGroup picker, String text) {
        // Each row is a child of the first child of the picker's root and must be a TextView, such
        // as a check box or button.
        ViewGroup rows = (ViewGroup) picker.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (((TextView) row).getText().toString().startsWith(text)) {
                row.performClick();
                idle();
                return row;
            }
        }
        // A missing row fails the test instead of returning null.
        throw new AssertionError(text + " not offered");
    }

    private static String subject(View page, int code, int name) {
        return ((TextView) page.findViewById(code)).getText() + " " + ((TextView) page.findViewById(name)).getText();
    }

    /** The text of the latest dialog's message, "" if it has none. */
    private static String message() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // A dialog with no message view yields "", so the digits check simply keeps waiting.
        return message == null ? "" : message.getText().toString();
    }

    private void fillForm() throws Exception {
        fillBasicDetail();
        next(1);
        // Position 3 as the second language differs from the first language, so this school page
        // passes.
        fillSchool("132101", 3);
        next(2);
    }

    /** Plays the camera app: writes a picture where the capture intent says and reports success. */
    private void takePhoto() throws Exception {
        form.findViewById(R.id.btnCapturePhoto).performClick();
        // The capture was started for a result, and its intent names where the photo must go.
        Intent capture = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The provider's "photos" path is the app's external Pictures folder (res/xml/provider_paths).
        assertEquals("photos", output.getPathSegments().get(0));
        // A blank 1224 by 1632 JPEG is written into the external Pictures folder under the file
        // name the Uri ends with.
        ImageIO.write(new BufferedImage(1224, 1632, BufferedImage.TYPE_INT_RGB), "jpg",
                new File(form.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()));
        // RESULT_OK with no data matches a camera app that wrote straight to EXTRA_OUTPUT; the
        // form must then read that file.
        shadowOf(form).receiveResult(capture, Activity.RESULT_OK, null);
        idle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.imageLayout).getVisibility());
    }

    private void fillBasicDetail() {
        View basic = page(BasicDetailFragment.class);
        click(basic, R.id.radioBtnDomicileYes);
        text(basic, R.id.first_name, "Asha");
        text(basic, R.id.last_name, "Verma");
        pick(basic, R.id.spinGender, 2);
        pick(basic, R.id.spinCategory, 1);
        // The date dialog that opens is accepted as shown, so the form takes the date the dialog
        // starts with.
        click(basic, R.id.datepickerDOB);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        text(basic, R.id.father_s_name, "Ramesh Verma");
        text(basic, R.id.mother_s_name, "Sita Verma");
        click(basic, R.id.radioBtnSambalBenefNo);
        click(basic, R.id.radioBtnNo);
        text(basic, R.id.house_no, "12");
        text(basic, R.id.colony, "Shanti Nagar");
        text(basic, R.id.town, "Berasia");
        pick(basic, R.id.spinDistrict, 1);
        pick(basic, R.id.spinBlock, 1);
        text(basic, R.id.parent_phone, "9826012345");
    }

    /**
     * The school by its code, Hindi medium, Hindi (special), the second language at the given
     * position (by code: 1 Sanskrit, 2 Hindi (general), 3 English (general)), Sanskrit third.
     */
    private void fillSchool(String code, int secondLanguage) throws Exception {
        View school = page(SchoolDetailFragment.class);
        text(school, R.id.school_code, code);
        // Waits until the school reply fills the first-language spinner before the other spinners
        // are set.
        Backend.waitFor(() -> ((Spinner) school.findViewById(R.id.spinFirstLanguage)).getCount() > 0);
        pick(school, R.id.spinMedium, 1);
        pick(school, R.id.spinFirstLanguage, 1);
        pick(school, R.id.spinSecondLangauge, secondLanguage);
        pick(school, R.id.spinThirdLanguage, 1);
        click(school, R.id.radioBtnNo);
    }

    private View page(Class<? extends Fragment> type) {
        return fragment(type).getView();
    }

    /**
     * Looks through the fragments held by the form's manager and fails the test if none has the
     * given type.
     */
    private Fragment fragment(Class<? extends Fragment> type) {
        for (Fragment fragment : form.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        throw new AssertionError(type + " not shown");
    }

    /** Presses Next and checks the page the form is on then. */
    private void next(int expectedPage) {
        form.btnNext.performClick();
        idle();
        // The pager's current item shows where validation stopped.
        assertEquals(expectedPage, ((ViewPager) form.findViewById(R.id.viewPager)).getCurrentItem());
    }

    private static void text(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
        idle();
    }

    private static void pick(View page, int id, int position) {
        ((Spinner) page.findViewById(id)).setSelection(position);
        idle();
    }

    private static void click(View page, int id) {
        page.findViewById(id).performClick();
        idle();
    }

    /** Lets the screen lay out, which is when spinners report their selection. */
    private static void idle() {
        // idleFor moves the clock on by 100 ms, so messages posted with a delay run too, not only
        // those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
