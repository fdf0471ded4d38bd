package in.nic.bhopal.mpbse.activity.newui.school;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.mpbse.Backend;
import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.newui.HomeActivity;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static in.nic.bhopal.mpbse.activity.LoginTest.login;
import static in.nic.bhopal.mpbse.activity.LoginTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * A logged-in school's students by class and its profile, from the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolScreensTest {

    private SchoolHomeActivity school;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        school = next(login(home, R.id.school, "132101", "School@123"), SchoolHomeActivity.class);
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Sends an application for class 9 of the school the way the enrolment form does (issue 7's
     * flow is joined at merge) and returns its application number.
     */
    private static String enrolOnline() throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        RequestParams params = new RequestParams();
        params.put("TheXML", "<ROOT><ROWS applicantFirstName=\"Kavita\" applicantLastName=\"Joshi\" fathersFirstName=\"Mahesh\""
                + " motherFirstName=\"Rekha\" DOB=\"11/06/2010\" genderID=\"2\" categoryID=\"1\" isMPDomicile=\"2\" schoolID=\"5001\""
                + " SchoolCode=\"132101\" mediumID=\"1\" classID=\"9\" subjectCode1=\"110\" subjectCode2=\"120\" subjectCode3=\"130\""
                + " districtID=\"32\" blockID=\"321\" Parent_Mobile_Number=\"9826050001\"/></ROOT>");
        params.put("SchoolCode", "132101");
        params.put("File1", photo);
        String[] reply = new String[1];
        new SyncHttpClient().post("https://enrolment-api.example/api/InsertEnrolment", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int status, Header[] headers, String body) {
                reply[0] = body;
            }

            @Override
            public void onFailure(int status, Header[] headers, String body, Throwable error) {
                reply[0] = body;
            }
        });
        JSONObject json = new JSONObject(reply[0]);
        assertEquals(1, json.getInt("STATUS"));
        return json.getString("Message");
    }

    @Test
    public void studentsOfAClassIncludeOneEnrolledOnline() throws Exception {
        String applicationNo = enrolOnline();
        Backend.waitFor(() -> true);
        school.findViewById(R.id.students).performClick();
        EnrolledStudentListActivity students = next(school, EnrolledStudentListActivity.class);
        RecyclerView list = students.findViewById(R.id.recyclerView);
        Spinner spinClass = students.findViewById(R.id.spinClass);
        spinClass.setSelection(1);
        Backend.waitFor(() -> list.getChildCount() == 3);
        assertEquals("Rohit Kumar Sahu [24100001]", text(list.getChildAt(0), R.id.student_name));
        assertEquals("Male", text(list.getChildAt(0), R.id.gender));
        assertEquals("Kavita Joshi [" + applicationNo + "]", text(list.getChildAt(2), R.id.student_name));
        assertEquals("Female", text(list.getChildAt(2), R.id.gender));

        // The prompt row asks for nothing and empties the list.
        spinClass.setSelection(0);
        Backend.waitFor(() -> true);
        assertNull(list.getAdapter());
    }

    @Test
    public void schoolProfileShowsTheStoredProfile() {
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
