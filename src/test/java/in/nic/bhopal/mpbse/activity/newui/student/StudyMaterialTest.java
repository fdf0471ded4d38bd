/*
 * Follows a logged-in student from the video-lectures tile to subject 110's lectures and e-books,
 * under Robolectric with Backend started and finished around the test. The expected lists come
 * straight from the backend through material, and the screens are compared with them. A lecture's
 * play button must start VideoActivity with its link. An e-book row must leave a PDF in the app's
 * files directory, byte for byte the stub file, and open a viewer. Last, both material endpoints
 * are garbled and each list must end with the invalid-data error.
 */
package in.nic.bhopal.mpbse.activity.newui.student;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.mpbse.Backend;
import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.newui.HomeActivity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import static in.nic.bhopal.mpbse.activity.LoginTest.next;
import static in.nic.bhopal.mpbse.activity.newui.student.StudentLoginTest.login;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A logged-in student's subject: its video lectures play through VideoActivity and its e-books
 * download into the app's storage.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyMaterialTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        Backend.finish();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Fetches the expected lectures or books for subject 110 in class 10 by API name; these
     * replies carry their rows under the lower-case key master.
     */
    private static JSONArray material(String api) throws Exception {
        return Backend.call("POST", "https://board.example/api/student/" + api + "?subjectCode=110&classId=10", "")
                .getJSONObject("RESPONSE").getJSONArray("master");
    }

    @Test
    public void aSubjectsLecturesPlayAndItsEBooksDownload() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StudentHomeActivity studentHome = next(login(home, "2413210001", "15/08/2009"), StudentHomeActivity.class);
        studentHome.findViewById(R.id.video_lectures).performClick();
        StudentSubjectListActivity subjects = next(studentHome, StudentSubjectListActivity.class);
        JSONArray classSubjects = Backend.call("GET", "https://board.example/api/school/SubjectByClass?ClassID=10", null)
                .getJSONObject("RESPONSE").getJSONArray("Masters");
        int maths = 0;
        while (!classSubjects.getJSONObject(maths).getString("subject_code").equals("110")) maths++;
        // A final copy of the index for the lambdas below.
        int position = maths;
        RecyclerView subjectRows = subjects.findViewById(R.id.recyclerView);
        Backend.settle();
        // Scrolls so the row is laid out; a view holder exists only for bound rows, hence the wait
        // after it.
        subjectRows.scrollToPosition(position);
        Backend.waitFor(() -> subjectRows.findViewHolderForAdapterPosition(position) != null);
        View subject = subjectRows.findViewHolderForAdapterPosition(position).itemView;

        subject.findViewById(R.id.videos).performClick();
        StudyMaterialListActivity lectures = next(subjects, StudyMaterialListActivity.class);
        JSONArray videos = material("Get_My_Videos");
        RecyclerView rows = lectures.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> rows.getChildCount() == videos.length());
        assertEquals(videos.getJSONObject(1).getString("title"), text(rows.getChildAt(1), R.id.title));
        rows.getChildAt(1).findViewById(R.id.playVideo).performClick();
        Intent play = shadowOf(lectures).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(videos.getJSONObject(1).getString("linkUrl"), play.getStringExtra("VIDEO_LINK"));

        // The subject row found earlier is reused here, after the lectures screen was started.
        subject.findViewById(R.id.ebooks).performClick();
        StudyMaterialListActivity ebooks = next(subjects, StudyMaterialListActivity.class);
        JSONArray books = material("Get_My_Books");
        RecyclerView bookRows = ebooks.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> bookRows.getChildCount() == books.length());
        assertEquals(books.getJSONObject(0).getString("chapter_name"), text(bookRows.getChildAt(0), R.id.chapterName));
        bookRows.getChildAt(0).findViewById(R.id.subjectView).performClick();
        // A one-element holder lets the lambda keep the intent it found; the viewer may start only
        // after the download ends, so the wait polls for it.
        Intent[] viewer = new Intent[1];
        Backend.waitFor(() -> (viewer[0] = shadowOf(ebooks).getNextStartedActivity()) != null);
        assertEquals("application/pdf", viewer[0].getType());
        // The expected name is ebook_sc110_, then the chapter id, an underscore and the numeric
        // title; for example, chapter 3 with title 1 gives ebook_sc110_3_1.pdf.
        File pdf = new File(ebooks.getFilesDir(), "ebook_sc110_" + books.getJSONObject(0).getInt("chapter_id") + "_"
                + books.getJSONObject(0).getInt("title") + ".pdf");
        assertArrayEquals(Files.readAllBytes(Path.of("stubs/data/static/Content/Resources/Academics/StudyMaterial/Syllabus/vig_2298_99.pdf")),
                Files.readAllBytes(pdf.toPath()));

        // Replies that are not JSON end either list's call with an error.
        Backend.garble("/api/student/Get_My_Videos");
        Backend.garble("/api/student/Get_My_Books");
        for (int list : new int[]{R.id.videos, R.id.ebooks}) {
            // Clears earlier toasts so each pass starts with none recorded.
            ShadowToast.reset();
            subject.findViewById(list).performClick();
            next(subjects, StudyMaterialListActivity.class);
            Backend.waitForInvalidData();
        }
    }
}
