/*
 * Covers HomeWallActivty and StudentCorner, with the backend reset before each test and
 * outstanding calls drained after it. startOffline hides the active network only while the
 * activity is set up. The screen therefore starts without its own requests, yet later taps reach
 * the server with the network restored. The first test reads its expected counts from the server's
 * replies through Backend.call, so they follow the stub data. The other tests compare with fixed
 * values.
 */
package in.nic.bhopal.mpbse.activity.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.mpbse.Backend;
import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.newui.HomeScreenTest;
import in.nic.bhopal.mpbse.activity.LocationActivity;
import in.nic.bhopal.mpbse.activity.mpbse.student.StudentCorner;
import in.nic.bhopal.mpbse.activity.mpbse.student.classroom.SubjectListActivity;
import in.nic.bhopal.mpbse.activity.mpbse.student.classroom.SyllabusActivity;
import in.nic.bhopal.mpbse.activity.mpbse.student.classroom.UnitListActivity;
import in.nic.bhopal.mpbse.activity.mpbse.student.classroom.UnitWiseStudyMaterialActivity;
import in.nic.bhopal.mpbse.activity.newui.student.StudentProfileActivity;
import in.nic.bhopal.mpbse.activity.privacyPolicy.PrivacyPolicy;
import in.nic.bhopal.mpbse.database.ApplicationDB;
import in.nic.bhopal.mpbse.moreactivities.DynamicActionListActivity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older home screen, started by the host, and the Student Corner with its sample screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeWallTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        Backend.finish();
    }

    /**
     * A tile's label is its first child, which must be a TextView.
     */
    private static String label(View tile) {
        return ((TextView) ((ViewGroup) tile).getChildAt(0)).getText().toString();
    }

    /** Started offline, the screen asks the server for nothing by itself. */
    private static ActivityController<HomeWallActivty> startOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be put back as soon as setup has run.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // setup runs create, start and resume while no network is reported.
        ActivityController<HomeWallActivty> controller = Robolectric.buildActivity(HomeWallActivty.class).setup();
        shadowOf(cm).setActiveNetworkInfo(online);
        return controller;
    }

    @Test
    public void theMasterTileDownloadsTheMastersAndAModuleTileOpensItsLinks() throws Exception {
        HomeWallActivty activity = startOffline().get();
        ApplicationDB db = activity.applicationDB;
        // Starting offline leaves the subject table empty, so any subjects counted below come only
        // from the master tile.
        assertEquals(0, db.subjectDAO().getAll().size());

        activity.findViewById(R.id.download_master).performClick();
        Backend.waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.master_data_downloaded_successfully)));
        // The expected count is the length of Masters3 in the server's own reply, compared with
        // the subjects stored by the download.
        assertEquals(Backend.call("GET", "http://exam-board.example/api/GetAllMasters?serviceCode=YOUR_SERVICE_CODE", null)
                .getJSONObject("RESPONSE").getJSONArray("Masters3").length(), db.subjectDAO().getAll().size());

        activity.findViewById(R.id.instructions).performClick();
        // The instructions tile is expected to start DynamicActionListActivity, which is built
        // from that started intent.
        DynamicActionListActivity list = Robolectric.buildActivity(DynamicActionListActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView links = list.findViewById(R.id.homeGridView);
        JSONArray all = Backend.call("GET", "http://services.example/api/GetMoreServices?pckgname=in.nic.bhopal.mpbse", null)
                .getJSONObject("RESPONSE").getJSONArray("Masters");
        // The first row's label matches the first entry of the server's list, and the row count
        // matches the stored links of module 1.
        assertEquals(all.getJSONObject(0).getString("title"), ((TextView) links.getChildAt(0).findViewById(R.id.grid_item_label)).getText());
        assertEquals(db.dynamicActionDAO().getAllByModuleId(1).size(), links.getChildCount());
    }

    @Test
    public void aTappedWelcomeMessageIsTheOneThatCloses() throws Exception {
        // Built normally, not through startOffline, so the welcome messages are shown.
        Robolectric.buildActivity(HomeWallActivty.class).setup();
        LinearLayout rows = HomeScreenTest.welcomeRows();
        assertEquals(3, rows.getChildCount());
        CharSequence middle = ((TextView) rows.getChildAt(1).findViewById(R.id.tvTitle)).getText();
        // Tapping row 0 removes it and the rest move up, so index 1 then holds the third message;
        // closing that leaves only the former middle one.
        rows.getChildAt(0).findViewById(R.id.tvTitle).performClick();
        rows.getChildAt(1).findViewById(R.id.tvTitle).performClick();
        assertEquals(1, rows.getChildCount());
        assertEquals(middle, ((TextView) rows.getChildAt(0).findViewById(R.id.tvTitle)).getText());
    }

    @Test
    public void theMenuOpensThePrivacyPolicyAndSwitchesToHindi() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("LoginPreference", Context.MODE_PRIVATE);
        // The login flag is stored before the screen starts; with it set, the toolbar's image
        // button is expected to open StudentProfileActivity.
        prefs.edit().putBoolean("IsAuthenticated", true).commit();
        ActivityController<HomeWallActivty> controller = startOffline();
        HomeWallActivty activity = controller.get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Every ImageButton the toolbar holds is clicked, because it is reached by type rather
        // than by id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertEquals(StudentProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // clickMenuItem calls the activity's options handler directly, without opening the menu.
        shadowOf(activity).clickMenuItem(R.id.action_privacy_policy);
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicy.class.getName(), policy.getComponent().getClassName());
        PrivacyPolicy page = Robolectric.buildActivity(PrivacyPolicy.class, policy).setup().get();
        // The policy text is the first child of the scroll view at the root of the content area.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(page.getString(R.string.privacy_policy), ((TextView) scroll.getChildAt(0)).getText().toString());

        // Before the switch the help tile reads in English.
        assertEquals("Help", label(activity.findViewById(R.id.vwHelp)));
        shadowOf(activity).clickMenuItem(R.id.action_language);
        // The idle lets the language dialog show before its list is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Choosing item 0 stores "hi" and recreates the activity, so the controller then holds a
        // new instance whose help tile is in Hindi.
        choices.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hi", prefs.getString(LocationActivity.LANGUAGE, null));
        HomeWallActivty recreated = controller.get();
        assertNotSame(activity, recreated);
        assertEquals("सहायता", label(recreated.findViewById(R.id.vwHelp)));
    }

    /**
     * Taps the view, checks that the started intent targets the given screen, and builds that
     * screen from the intent.
     */
    private static <T extends android.app.Activity> T open(android.app.Activity from, View tap, Class<T> screen) {
        tap.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void studentCornerOpensItsSubjectListAndAUnitList() {
        StudentCorner corner = Robolectric.buildActivity(StudentCorner.class).setup().get();
        SubjectListActivity subjects = open(corner, corner.findViewById(R.id.my_classroom), SubjectListActivity.class);
        RecyclerView subjectRows = subjects.findViewById(R.id.recyclerView);
        // The sample subject list has five rows, and the first subject's unit list has five units.
        assertEquals(5, subjectRows.getAdapter().getItemCount());
        assertEquals("English (Special) [001]", ((TextView) subjectRows.getChildAt(0).findViewById(R.id.subjectName)).getText());
        UnitListActivity units = open(subjects, subjectRows.getChildAt(0), UnitListActivity.class);
        RecyclerView unitRows = units.findViewById(R.id.recyclerView);
        assertEquals(5, unitRows.getAdapter().getItemCount());
        assertEquals("Unit 1", ((TextView) unitRows.getChildAt(0).findViewById(R.id.unitNo)).getText());
        // A tap on a unit leads to the study material screen when the path starts from the
        // classroom card.
        open(units, unitRows.getChildAt(0), UnitWiseStudyMaterialActivity.class);

        // The syllabus card leads through the same lists to the unit's syllabus.
        shadowOf(Looper.getMainLooper()).idle();
        // open has already removed the corner's earlier intent, so the next one recorded is the
        // syllabus card's.
        subjects = open(corner, corner.findViewById(R.id.syllabus), SubjectListActivity.class);
        units = open(subjects, ((RecyclerView) subjects.findViewById(R.id.recyclerView)).getChildAt(0), UnitListActivity.class);
        open(units, ((RecyclerView) units.findViewById(R.id.recyclerView)).getChildAt(0), SyllabusActivity.class);
    }
}
