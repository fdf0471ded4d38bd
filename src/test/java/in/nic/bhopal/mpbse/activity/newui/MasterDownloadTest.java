/*
 * Checks the launcher's first-start download of master data from Backend. One test compares each
 * local table's row count, and a few values, with the JSON the same endpoints return. It then
 * shows that the enrollment and result tiles open their screens directly once the data is stored.
 * The two failure tests make Backend refuse or garble a step and expect a toast made of a fixed
 * message prefix, "Code: U" and the ERRType text for a code number.
 */
package in.nic.bhopal.mpbse.activity.newui;

import android.content.Intent;

import in.nic.bhopal.mpbse.Backend;
import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.mpbse.enrollment.SelectClassActivity;
import in.nic.bhopal.mpbse.database.ApplicationDB;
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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher's first start downloads the master data from the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class MasterDownloadTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        Backend.finish();
    }

    @Test
    public void launcherFillsTheMasterTablesFromTheServer() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ApplicationDB db = activity.applicationDB;
        // Language details and dynamic actions are waited for because the other tables are then
        // asserted without waiting.
        Backend.waitFor(() -> !db.languageDetailDAO().getAll().isEmpty() && !db.dynamicActionDAO().getAll().isEmpty());

        // The masters object returned under RESPONSE holds several arrays, Masters and Masters1 to
        // Masters4, each checked against its own table below.
        JSONObject masters = Backend.call("GET", "http://exam-board.example/api/GetAllMasters?serviceCode=YOUR_SERVICE_CODE", null)
                .getJSONObject("RESPONSE");
        assertEquals(Backend.call("GET", "https://board-api.example/api/MediumDetails?serviceCode=YOUR_SERVICE_CODE", null).getJSONArray("RESPONSE").length(),
                db.mediumDAO().getAll().size());
        JSONArray blocks = Backend.call("GET", "http://exam-board.example/api/BlockDetails?serviceCode=YOUR_SERVICE_CODE", null).getJSONArray("RESPONSE");
        assertEquals(blocks.length(), db.blockDAO().getAll().size());
        // The first block's name must match the stored row fetched by that block's id, not just
        // the count.
        assertEquals(blocks.getJSONObject(0).getString("BlockName"), db.blockDAO().get(blocks.getJSONObject(0).getInt("BlockId")).getBlockName());
        // Masters maps to the ddl table, Masters1 to subject groups, Masters3 to subjects and
        // Masters4 to language details.
        assertEquals(masters.getJSONArray("Masters").length(), db.ddlDAO().getAll().size());
        assertEquals(masters.getJSONArray("Masters1").length(), db.subjectGroupDAO().getAll().size());
        assertEquals(masters.getJSONArray("Masters3").length(), db.subjectDAO().getAll().size());
        assertEquals(masters.getJSONArray("Masters4").length(), db.languageDetailDAO().getAll().size());
        // Masters2 rows are group-to-subject mappings, looked up by both groupCode and partID.
        JSONObject mapping = masters.getJSONArray("Masters2").getJSONObject(0);
        assertEquals(mapping.getString("subjectCode"), db.subjectGroupMappingDAO()
                .getAll(mapping.getInt("groupCode"), mapping.getInt("partID")).get(0).getSubjectCode());
        // The more-services list is requested with the app's package name and fills the dynamic
        // action table.
        JSONArray links = Backend.call("GET", "http://services.example/api/GetMoreServices?pckgname=in.nic.bhopal.mpbse", null)
                .getJSONObject("RESPONSE").getJSONArray("Masters");
        assertEquals(links.length(), db.dynamicActionDAO().getAll().size());

        // With the masters stored, the tiles open their screens instead of downloading again.
        activity.findViewById(R.id.enrollment).performClick();
        assertEquals(SelectClassActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The always-true wait is a pause between the two tile clicks.
        Backend.waitFor(() -> true);
        activity.findViewById(R.id.result).performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(DynamicActionListActivity.class.getName(), result.getComponent().getClassName());
        // The result tile opens the link list for module 5; getIntExtra's 0 default would show up
        // if the extra were missing.
        assertEquals(5, result.getIntExtra("MODULE_ID", 0));
    }

    @Test
    public void aRefusalFromTheServerIsShownWithItsCode() throws Exception {
        // An empty medium list makes the server refuse the first step before the launcher starts.
        Backend.call("PUT", "http://exam-board.example/backend/data/mediums", "[]");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        String refused = "लॉगिन डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: U"
                + ERRType.getErorMessage(1);
        Backend.waitFor(() -> ShadowToast.showedToast(refused));
        // After the refusal, no blocks are stored, so the download stops at that step.
        assertTrue(activity.applicationDB.blockDAO().getAll().isEmpty());
    }

    @Test
    public void aReplyThatIsNotJsonEndsEachStepOfTheChainWithAnError() throws Exception {
        String invalid = "लॉगिन डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: U" + ERRType.getErorMessage(5);
        // Each API of the download is garbled in turn, in the order the launcher calls them.
        for (String api : new String[]{"/api/MediumDetails", "/api/BlockDetails", "/api/GetAllMasters"}) {
            // Each pass posts to the backend's reset endpoint, garbles only its own API and clears
            // earlier toasts, so the awaited toast can come only from this pass's activity.
            Backend.call("POST", "http://exam-board.example/backend/reset", "");
            Backend.garble(api);
            ShadowToast.reset();
            Robolectric.buildActivity(HomeActivity.class).setup();
            Backend.waitFor(() -> ShadowToast.showedToast(invalid));
            // Finishing the backend inside the loop ends each pass; tearDown calls finish again
            // after the last one.
            Backend.finish();
        }
    }
}
