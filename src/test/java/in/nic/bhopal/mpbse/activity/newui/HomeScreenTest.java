/*
 * Tests each part of HomeActivity against Backend. Covered are the image slider and its
 * four-second cycle, an empty slide list, the welcome-message dialog and its video link, the help
 * page online and offline, the result and more modules' link lists, and logging out. Expected
 * values are mostly read from Backend itself through Backend.call, so the assertions follow
 * whatever data it serves. Some tests first PUT their own reply or seed the database, and this
 * must happen before start builds the activity, since the activity loads on creation. welcomeRows
 * is public and static so it can be used outside this class.
 */
package in.nic.bhopal.mpbse.activity.newui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;

import in.nic.bhopal.mpbse.Backend;
import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.LoadPageByUrlActivity;
import in.nic.bhopal.mpbse.activity.newui.student.VideoActivity;
import in.nic.bhopal.mpbse.database.ApplicationDB;
import in.nic.bhopal.mpbse.database.entities.UserRole;
import in.nic.bhopal.mpbse.database.entities.teacher.TeacherProfile;
import in.nic.bhopal.mpbse.helper.AppConstant;
import in.nic.bhopal.mpbse.helper.errormaster.ERRType;
import in.nic.bhopal.mpbse.moreactivities.DynamicActionListActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher's parts against the backend replacement: slider, welcome messages and their video
 * link, help page, result and more links, log out.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        Backend.finish();
    }

    /**
     * setup drives the activity through create, start and resume, so the downloads it begins on
     * launch are already underway when this returns.
     */
    private static HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static boolean loaded(ImageView image) {
        // Glide keeps its request on the view under this tag; before Glide has started the tag is
        // null, so loaded is false until a request exists and is complete.
        Request request = (Request) image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        return request != null && request.isComplete();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void sliderShowsTheServersSlidesAndCyclesEveryFourSeconds() throws Exception {
        HomeActivity activity = start();
        // The expected slides come from the same server endpoint the app reads, under
        // RESPONSE.Masters.
        JSONArray slides = Backend.call("GET", "http://slider.example/api/common/Get_Slider_Image?Module_ID=1", null)
                .getJSONObject("RESPONSE").getJSONArray("Masters");
        // The slide table must hold as many rows as the server sent before the view is inspected.
        Backend.waitFor(() -> activity.applicationDB.sliderDAO().get().size() == slides.length());
        View slider = activity.findViewById(R.id.sliderView);
        Backend.waitFor(() -> loaded(slider.findViewById(R.id.sliderImage)));
        assertEquals(slides.getJSONObject(0).getString("Caption"), text(slider, R.id.sliderCaption));
        // Moving the main looper four seconds ahead should advance the slider by one; this needs
        // at least two slides in the server's list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(slides.getJSONObject(1).getString("Caption"), text(slider, R.id.sliderCaption));
    }

    @Test
    public void anEmptySlideListEndsTheCallWithAnError() throws Exception {
        // The PUT replaces Backend's reply for the slider call with a status-1 answer whose
        // Masters array is empty, before the activity starts and asks for it.
        Backend.call("PUT", "http://exam-board.example/backend/reply/api/common/Get_Slider_Image",
                "{\"STATUS\":1,\"Message\":\"Slides: 0\",\"RESPONSE\":{\"Masters\":[]}}");
        start();
        // Only the end of the toast is compared, as "Code: U" followed by the error text for code
        // 4, so any text before it is not checked.
        String empty = "Code: U" + ERRType.getErorMessage(4);
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().endsWith(empty));
    }

    public static LinearLayout welcomeRows() throws Exception {
        // A one-element array lets the lambda hand the found dialog out, because a lambda can only
        // capture effectively final locals.
        Dialog[] found = new Dialog[1];
        Backend.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // The last showing dialog that contains the svDialog scroll view is the one kept.
                if (d.isShowing() && d.findViewById(R.id.svDialog) != null) found[0] = d;
            }
            return found[0] != null;
        });
        // The message rows are the children of the single LinearLayout inside the dialog's
        // ScrollView.
        return (LinearLayout) ((ScrollView) found[0].findViewById(R.id.svDialog)).getChildAt(0);
    }

    @Test
    public void welcomeMessagesAreListedAndTappedAwayOneByOne() throws Exception {
        start();
        LinearLayout rows = welcomeRows();
        // The expected messages are fetched with the same form body, ApplicationId=19, and are
        // read from the Rows array.
        JSONArray messages = Backend.call("POST", AppConstant.KeyGetWelcomeMessage, "ApplicationId=19").getJSONArray("Rows");
        assertEquals(messages.length(), rows.getChildCount());
        for (int i = 0; i < messages.length(); i++) {
            JSONObject m = messages.getJSONObject(i);
            View row = rows.getChildAt(i);
            assertEquals(m.getString("Title"), text(row, R.id.tvTitle));
            // The date is read from the server's FromDtae key.
            assertEquals(m.getString("FromDtae"), text(row, R.id.tvDate));
            assertEquals(m.getString("Contents"), text(row, R.id.tvContent));
            assertEquals("By :" + m.getString("Signature"), text(row, R.id.tvSig));
            // Each row's image must finish loading through Glide before the next row is checked.
            Backend.waitFor(() -> loaded(row.findViewById(R.id.ivDialog)));
        }
        // Tapping a title removes its row from the top, so the loop stops with one row left.
        while (rows.getChildCount() > 1) {
            rows.getChildAt(0).findViewById(R.id.tvTitle).performClick();
        }
        // With the earlier rows tapped away, the last message in the server's list is now the
        // first row.
        assertEquals(messages.getJSONObject(messages.length() - 1).getString("Title"), text(rows.getChildAt(0), R.id.tvTitle));
        rows.getChildAt(0).findViewById(R.id.tvTitle).performClick();
        // Tapping the final row closes the whole dialog, so its layout is no longer attached to a
        // window.
        assertFalse(rows.isAttachedToWindow());
    }

    @Test
    public void aMessageWithALinkCuesItsVideo() throws Exception {
        HomeActivity activity = start();
        LinearLayout rows = welcomeRows();
        rows.getChildAt(0).performClick();
        // The first message carries no link, so tapping it starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        rows.getChildAt(1).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        // The second row's content text is the link itself, passed unchanged as the VIDEO_LINK
        // extra.
        assertEquals(text(rows.getChildAt(1), R.id.tvContent), video.getStringExtra("VIDEO_LINK"));
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class, video).setup().get();
        ViewGroup player = screen.findViewById(R.id.youtube_view);
        // The player view's first child is a TextView that reports which video the player cued.
        assertEquals("Cued: M7lc1UVf-VE", ((TextView) player.getChildAt(0)).getText().toString());
    }

    @Test
    public void helpOpensTheFaqPageOnlineAndTheNetworkAlertOffline() throws Exception {
        HomeActivity activity = start();
        activity.findViewById(R.id.help).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppConstant.FAQ_PAGE, page.getStringExtra("url"));
        LoadPageByUrlActivity screen = Robolectric.buildActivity(LoadPageByUrlActivity.class, page).setup().get();
        // The page's WebView is the first child of the activity's content root.
        WebView web = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(AppConstant.FAQ_PAGE, shadowOf(web).getLastLoadedUrl());

        // Clearing the active network info makes the same help tap see no connection.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.help).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Offline, nothing is started and an alert shows the noInternetMessage string in its
        // standard message view.
        assertEquals(activity.getString(R.string.noInternetMessage), text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
    }

    /** Opens a module's list from its tile; its one link has the title; returns what a tap on it starts. */
    private static Intent tapModuleLink(HomeActivity activity, int tile, int heading, String title) {
        activity.findViewById(tile).performClick();
        DynamicActionListActivity list = Robolectric.buildActivity(DynamicActionListActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The list screen's heading must be the module's own string resource.
        assertEquals(activity.getString(heading), text(list.getWindow().getDecorView(), R.id.tvHeading));
        RecyclerView links = list.findViewById(R.id.homeGridView);
        // The test data gives each module exactly one link, so one row is expected.
        assertEquals(1, links.getChildCount());
        assertEquals(title, text(links.getChildAt(0), R.id.grid_item_label));
        links.getChildAt(0).performClick();
        Intent page = shadowOf(list).getNextStartedActivity();
        // Web links and PDF links alike open in LoadPageByUrlActivity; only the url extra differs.
        assertEquals(LoadPageByUrlActivity.class.getName(), page.getComponent().getClassName());
        return page;
    }

    @Test
    public void resultAndMoreListTheirModulesLinksAndOpenThem() throws Exception {
        String web = "http://exam-board.example/pages/result.html";
        String pdf = "http://exam-board.example/pages/model-paper-maths-10.pdf";
        // The PUT replaces the link list with two entries, one for module 5 and one for module 9,
        // before the launcher downloads it.
        Backend.call("PUT", "http://exam-board.example/backend/data/links", "[{\"Id\":1,\"moduleId\":5,\"title\":\"Main result\",\"url\":\""
                + web + "\"},{\"Id\":2,\"moduleId\":9,\"title\":\"Model paper\",\"url\":\"" + pdf + "\"}]");
        HomeActivity activity = start();
        // Both the language details and exactly the two links must be stored before the tiles are
        // tapped.
        Backend.waitFor(() -> !activity.applicationDB.languageDetailDAO().getAll().isEmpty()
                && activity.applicationDB.dynamicActionDAO().getAll().size() == 2);
        assertEquals(web, tapModuleLink(activity, R.id.result, R.string.result, "Main result").getStringExtra("url"));
        // A PDF link is not opened directly: its url is appended to the Google Drive viewer
        // address with embedded=true, while the web link for result passes through unchanged.
        assertEquals("http://drive.google.com/viewerng/viewer?embedded=true&url=" + pdf,
                tapModuleLink(activity, R.id.more_public, R.string.more, "Model paper").getStringExtra("url"));
    }

    @Test
    public void logoutAsksWithTheHomesMessageClearsTheLoginAndHidesItsIcon() throws Exception {
        // A teacher profile and a role are stored before start, so the home screen opens with a
        // user logged in.
        ApplicationDB db = ApplicationDB.getInstance(RuntimeEnvironment.getApplication());
        TeacherProfile profile = new TeacherProfile();
        profile.setUserCode("T1");
        db.teacherProfileDAO().insert(profile);
        UserRole role = new UserRole();
        role.setRoleId(2);
        db.userRoleDAO().insert(role);
        HomeActivity activity = start();
        View logout = activity.findViewById(R.id.logout);
        // With a stored login, the logout icon is visible from the start.
        assertEquals(View.VISIBLE, logout.getVisibility());

        // While logged in, the school tile asks to log out instead of opening its login screen,
        // and its message is formatted with the school string.
        activity.findViewById(R.id.school).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.already_login_ask_to_logout, activity.getString(R.string.school)),
                text(ask.getWindow().getDecorView(), android.R.id.message));
        ((androidx.appcompat.app.AlertDialog) ask).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work queued by the positive button, so the database
        // checks below see its result.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.applicationDB.teacherProfileDAO().get());
        assertTrue(activity.applicationDB.userRoleDAO().getAll().isEmpty());
        assertEquals(View.GONE, logout.getVisibility());
    }
}
