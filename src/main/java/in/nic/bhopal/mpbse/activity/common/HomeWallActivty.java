/*
 * Drives the app's home screen. It binds a grid of tiles that open feature screens, shows an image
 * slider read from the local database, and pops up a welcome message dialog fed by the server.
 * Reference data downloads run as a chain through the DataDownloadStatus callbacks, where each
 * completed task starts the next service. isMasterDownloaded gates the tiles that need that data
 * and starts the chain instead when it is absent. Login state, the rating flag and device
 * registration results share the LoginPreference store, and back presses are intercepted until the
 * user has dealt with the rating prompt.
 */
package in.nic.bhopal.mpbse.activity.common;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.messaging.FirebaseMessaging;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.LocationActivity;
import in.nic.bhopal.mpbse.activity.newui.student.VideoActivity;
import in.nic.bhopal.mpbse.activity.fragments.ChangeLanguagePreferenceFragment;
import in.nic.bhopal.mpbse.activity.mpbse.enrollment.SelectClassActivity;
import in.nic.bhopal.mpbse.activity.mpbse.help.HelpHomeActivity;
import in.nic.bhopal.mpbse.activity.mpbse.information.InformationHomeActivity;
import in.nic.bhopal.mpbse.activity.mpbse.information.SchoolListActivity;
import in.nic.bhopal.mpbse.activity.mpbse.lm.LMHomeActivity;
import in.nic.bhopal.mpbse.activity.newui.student.StudentProfileActivity;
import in.nic.bhopal.mpbse.activity.privacyPolicy.PrivacyPolicy;
import in.nic.bhopal.mpbse.adapters.SliderAdapter;
import in.nic.bhopal.mpbse.appgallery.AppGallery;
import in.nic.bhopal.mpbse.appgallery.AppGalleryService;
import in.nic.bhopal.mpbse.appgallery.HorizontalPhotosAdapter;
import in.nic.bhopal.mpbse.helper.AppConstant;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.ListUtil;
import in.nic.bhopal.mpbse.helper.Logs;
import in.nic.bhopal.mpbse.helper.MPNImageSlider;
import in.nic.bhopal.mpbse.helper.Slider;
import in.nic.bhopal.mpbse.moreactivities.DynamicActionListActivity;
import in.nic.bhopal.mpbse.moreactivities.DynamicActionService;
import in.nic.bhopal.mpbse.moreactivities.ModuleUtil;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;
import in.nic.bhopal.mpbse.services.login.BlockService;
import in.nic.bhopal.mpbse.services.login.DDLService;
import in.nic.bhopal.mpbse.services.login.MediumService;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeWallActivty extends LocationActivity implements DataDownloadStatus, ChangeLanguagePreferenceFragment.ChangeLanguageListener {
    /**
     * Name of the private SharedPreferences file that holds the login flag, the rating flag and
     * the device registration results.
     */
    public static final String LOGIN_PREFERENCE = "LoginPreference";
    /**
     * Set from the application context in onCreate and passed to the slider image request; rateApp
     * reads the package name into its own local instead.
     */
    public static String appPackageName;
    HorizontalPhotosAdapter mAdapter;
    RecyclerView recyclerView;
    SharedPreferences sharedpreferences;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private TextView tvTitle;
    private List<AppGallery> appGalleryList;
    /**
     * Loaded from IsAuthenticated in initializeViews; while false, the toolbar navigation icon
     * does nothing.
     */
    boolean isLoggedIn;
    public static final String TAG = HomeWallActivty.class.getSimpleName();
    @BindView(R.id.informations)
    CardView informations;
    @BindView(R.id.download_master)
    CardView downloadMaster;
    @BindView(R.id.school)
    CardView school;
    @BindView(R.id.school_affiliation)
    CardView schoolAffiliation;
    @BindView(R.id.enrollment)
    CardView enrollment;
    @BindView(R.id.vwHelp)
    View vwHelp;
    @BindView(R.id.vwStudentCorner)
    View vwStudentCorner;
    @BindView(R.id.syllabus)
    CardView syllabus;
    @BindView(R.id.instructions)
    CardView instructions;
    @BindView(R.id.modelQP)
    CardView modelQP;
    @BindView(R.id.result)
    CardView result;
    @BindView(R.id.schoolRecognition)
    CardView schoolRecognition;
    @BindView(R.id.videoLesson)
    CardView videoLesson;
    @BindView(R.id.serviceCharge)
    CardView serviceCharge;
    @BindView(R.id.more)
    CardView more;
    @BindView(R.id.answer_sheets_of_students)
    CardView answerSheetsOfStudents;
    @BindView(R.id.learning_materials)
    CardView learningMaterials;

    /**
     * Found in initializeViews, which must run before any slider method touches it.
     */
    SliderView sliderView;
    private String[] imageUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The locale is set before setContentView so the inflated layout picks up strings in the
        // chosen language; apply relies on this when it recreates the activity.
        setLocale();
        setContentView(R.layout.activity_home_wall);
        // Binds the @BindView fields and the @OnClick handler, so it has to follow setContentView,
        // because the views are looked up in the inflated layout.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        sharedpreferences = this.getSharedPreferences(LOGIN_PREFERENCE, Context.MODE_PRIVATE);
        TextView toolbarTextView = toolbar.findViewById(R.id.toolbarTextView);
        toolbarTextView.setText(setVersion());

        // The default title is blanked so only the custom toolbar text shows, and the launcher
        // icon takes the place of the up arrow.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_launcher);

        appPackageName = getApplicationContext().getPackageName();
        // Tapping that icon opens the student profile only for a logged-in user; isLoggedIn is
        // read once per creation, so a login change shows up only after the activity is recreated.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoggedIn) {
                    Intent i = new Intent(getApplicationContext(), StudentProfileActivity.class);
                    startActivity(i);
                }
            }
        });
        toolbar.setOverflowIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_menu_light));

        // Must come before the download check below, since getSliderImages and pupulateSlider use
        // sliderView.
        initializeViews();


        // Masters, slider images and the welcome message are fetched only when the device is
        // online and at least one of the three master tables is empty; once all tables are filled,
        // none of these requests run here.
        if (isHaveNetworkConnection() && !isMasterDownloaded()) {
            downloadMasters();
            getSliderImages();
            pupulateSlider();

        }

        // On a registrationComplete broadcast the receiver subscribes to the messaging topic and
        // logs the stored registration id.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // checking for type intent filter
                if (intent.getAction().equals("registrationComplete")) {
                    // registration completed, subscribe to the notification topic
                    FirebaseMessaging.getInstance().subscribeToTopic("sbm_odf_test");
                    displayFirebaseRegId();
                } else if (intent.getAction().equals("pushNotification")) {
                    // new push notification is received
                    intent.getStringExtra("title");
                    intent.getStringExtra("message");
                }
            }
        };

        // Runs on every creation, so slider images already stored in the database show even when
        // offline.
        pupulateSlider();

    }

    /**
     * Entry point of the download chain. Only the medium request starts here; completed() then
     * starts block, DDL and dynamic action downloads in turn as each earlier task reports success.
     */
    private void downloadMasters() {
        downloadMedium();
    }

    /**
     * Last link of the chain; its GET_DYNAMIC_ACTION completion shows the success toast.
     */
    private void downloadMore() {
        new DynamicActionService(this).getData("in.nic.bhopal.mpbse");
    }

    private void downloadDDL() {
        new DDLService(this).call();
    }

    private void downloadMedium() {
        new MediumService(this).call();
    }

    private void downloadBlock() {
        new BlockService(this).call();
    }


    /**
     * Reads the slider table. With a null or empty result the slider gets no adapter, so nothing
     * shows until a SLIDER_IMAGES_URL completion reads the table again.
     */
    private void pupulateSlider() {
        List<Slider> sliderList = applicationDB.sliderDAO().get();
        if (sliderList != null && sliderList.size() > 0) {
            shoSlider(sliderList);
        }
    }


    /**
     * Wraps the rows in a SliderAdapter and cycles back and forth, advancing every 4 seconds, with
     * a worm indicator that is white for the current page and gray for the rest.
     */
    private void shoSlider(List<Slider> sliderList) {
        SliderAdapter adapter = new SliderAdapter(this, sliderList);

        sliderView.setSliderAdapter(adapter);

        sliderView.setIndicatorAnimation(IndicatorAnimations.WORM);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.GRAY);
        sliderView.setScrollTimeInSec(4);
        sliderView.startAutoCycle();
    }

    /**
     * Starts two independent network requests: the welcome message dialog, and the rotating slider
     * images for this package with the argument 1.
     */
    private void getSliderImages() {
        showMessageDialog(getSystemDate());
        new MPNImageSlider(this, sliderView).getRotatingImages(appPackageName, 1);
    }

    private void downloadAppGallery() {
        new AppGalleryService(this).getData("1");
    }

    /**
     * True only when the subject, DDL and language detail tables all have rows. For example,
     * filled subject and DDL tables with no language rows give false, which both triggers the
     * download in onCreate and blocks the gated tiles.
     */
    private boolean isMasterDownloaded() {
        return !ListUtil.isEmpty(applicationDB.subjectDAO().getAll())
            && !ListUtil.isEmpty(applicationDB.ddlDAO().getAll())
            && !ListUtil.isEmpty(applicationDB.languageDetailDAO().getAll());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Stored by rateApp; until it is true, every back press shows the rating dialog instead of
        // leaving.
        Boolean alreadyRated = sharedpreferences.getBoolean("Rated", false);
        if (alreadyRated)
            super.onBackPressed();
        else showRateDialog(HomeWallActivty.this);
    }

    /**
     * Both buttons end the prompt. RATE opens the store and sets the flag; CANCEL finishes the
     * activity without setting it, so the prompt returns on the next launch.
     */
    public void showRateDialog(Context context) {
        new AlertDialog.Builder(context)
            .setTitle("Rate application")
            .setMessage("Rate the app at Google Play Store")
            .setPositiveButton("RATE", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    rateApp();
                }
            })
            .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            })
            .show();
    }

    public void rateApp() {
        // Shadows the static field of the same name; both hold this app's package name.
        final String appPackageName = this.getPackageName(); // getPackageName() from Context or Activity object
        // The market scheme opens the store app; when no activity handles it, the
        // ActivityNotFoundException falls back to the web page for the same id.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        // Reached once either store intent has started, so later back presses leave without
        // prompting.
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean("Rated", true);
        editor.apply();
    }

    public void initializeViews() {
        // Reopens the same preference file as onCreate and reads the login flag, so the value
        // reflects the state at each creation.
        sharedpreferences = this.getSharedPreferences(LOGIN_PREFERENCE, Context.MODE_PRIVATE);
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
        sliderView = findViewById(R.id.sliderView);
    }

    // Fetches reg id from shared preferences
    // and logs it
    private void displayFirebaseRegId() {
        // The id lives in a separate ah_firebase preference file, not in LoginPreference; null is
        // logged when no id has been saved.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);
        String regId = pref.getString("regId", null);
        Log.e(TAG, "Firebase reg id: " + regId);
    }

    @Override
    public void started(String message, EnumUtil.ApiTask task) {

    }

    /**
     * Drives the master download chain. MediumDetails leads to block, BlockDetails leads to DDL,
     * GetAllMasters leads to dynamic actions, and GET_DYNAMIC_ACTION ends the chain with a toast.
     * Nothing continues from error(), so a failure at any step stops the chain until
     * downloadMasters runs again.
     */
    @Override
    public void completed(Object data, EnumUtil.ApiTask task) {
        if (task == EnumUtil.ApiTask.deviceRegistrationURL) {
            // The data for this task is taken as the registration id string, and the cast throws
            // ClassCastException for anything else. commit writes synchronously, unlike apply in
            // rateApp.
            String strID = (String) data;
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putBoolean("IS_DEVICE_REGISTERED", true);
            editor.putString("AppRegistraionID", strID);
            editor.commit();
        } else if (task == EnumUtil.ApiTask.SLIDER_IMAGES_URL) {
            // Slider images have been stored, so the slider is rebuilt from the table.
            pupulateSlider();
        } else if (task == EnumUtil.ApiTask.MediumDetails) {
            downloadBlock();
        } else if (task == EnumUtil.ApiTask.BlockDetails) {
            downloadDDL();
        } else if (task == EnumUtil.ApiTask.GetAllMasters) {
            downloadMore();
        } else if (task == EnumUtil.ApiTask.GET_DYNAMIC_ACTION) {
            showToast(getString(R.string.master_data_downloaded_successfully));
        }

    }

    @Override
    public void error(String error, EnumUtil.ApiTask task) {
        // Shows the raw error text for any task, and nothing is retried.
        showToast(error);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    private void showMessageDialog(String CurrentDate) {
        // Creates a new client for each call; the request posts the fixed ApplicationId 19 with a
        // one minute timeout.
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();

        params.put("ApplicationId", 19);
        client.setTimeout(60 * 1000); // 1 min
        client.post(AppConstant.KeyGetWelcomeMessage, params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
                // Failures are only logged, and no dialog shows.
                if (error != null) {
                    Logs.printLog('e', "Exception", error.getMessage());
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseBody) {
                try {
                    JSONObject obj = new JSONObject(responseBody);
                    JSONObject result = obj.getJSONObject("Result");
                    // The dialog shows only when the Result object's response text contains
                    // SUCCESS. A missing Result or response key throws JSONException, which is
                    // caught and printed.
                    if (result.getString("response").contains("SUCCESS")) {
                        showCustomDialog(obj);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        // The notification item is consumed without any action.
        if (id == R.id.action_notification) {
            return true;
        } else if (id == R.id.action_privacy_policy) {
            startActivity(new Intent(this, PrivacyPolicy.class));
            return true;
        } else if (id == R.id.action_language) {
            // This case has no return of its own, so after showing the language picker it falls
            // through to the super call.
            ChangeLanguagePreferenceFragment dialogFragment = new ChangeLanguagePreferenceFragment();
            dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds one row per element of Rows inside a vertical LinearLayout placed in the dialog's
     * ScrollView. dialog.show comes after the loop, so any exception while building a row means no
     * dialog appears at all.
     */
    public void showCustomDialog(JSONObject object) {

        try {
            JSONArray jsonArray = object.getJSONArray("Rows");
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.custom_dialog_message);

            // The ScrollView is cleared first, because it accepts only one direct child, the
            // LinearLayout added below.
            ScrollView svDialog = dialog.findViewById(R.id.svDialog);
            svDialog.removeAllViews();
            LinearLayout ll = new LinearLayout(this);
            ll.setLayoutParams(new
                LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setBackgroundColor(Color.TRANSPARENT);
            svDialog.addView(ll);
            ll.removeAllViews();
            // Each row reads Title, Contents, Media, Signature and FromDtae; getString throws on a
            // missing key, which aborts the whole dialog.
            for (int i = 0; i < jsonArray.length(); i++) {
                LayoutInflater inflater = (LayoutInflater) getBaseContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.dialog_linear_layout, null);
                ll.addView(view);
                JSONObject innerObject = jsonArray.getJSONObject(i);
                String title = innerObject.getString("Title");
                String content = innerObject.getString("Contents");
                String media = innerObject.getString("Media");
                String signature = innerObject.getString("Signature");
                String fromDtae = innerObject.getString("FromDtae");

                TextView tvTitle = view.findViewById(R.id.tvTitle);
                tvTitle.setTag(i);
                TextView tvDate = view.findViewById(R.id.tvDate);
                TextView tvContent = view.findViewById(R.id.tvContent);
                TextView tvSig = view.findViewById(R.id.tvSig);
                ImageView ivDialog = view.findViewById(R.id.ivDialog);

                // Tapping a title removes its own row, and when it is the last row left the dialog
                // is dismissed instead. With three rows, the first two taps remove rows and the
                // third closes the dialog.
                tvTitle.setOnClickListener(v -> {
                    if (ll.getChildCount() == 1) {
                        dialog.dismiss();
                    } else {
                        ll.removeView(view);
                    }
                });
                tvTitle.setText(title);

                tvDate.setText(fromDtae);
                // Web URLs inside the content become clickable spans, and LinkMovementMethod is
                // needed for taps on them to be handled.
                SpannableString s = new SpannableString(content);
                Linkify.addLinks(s, Linkify.WEB_URLS);
                tvContent.setText(s);
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());

                view.setOnClickListener(v -> {
                    if (content.contains("https://")) {
                        Intent youtubeIntent = new Intent(this, VideoActivity.class);
                        youtubeIntent.putExtra("VIDEO_LINK", content);
                        startActivity(youtubeIntent);
                    }
                });
                // The media is fetched fresh every time, bypassing Glide's disk and memory caches,
                // and the splash logo shows while it loads.
                Glide.with(this)
                    .load(media)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.splash_logo)
                    .into(ivDialog);

                tvSig.setText("By :" + signature);
            }

            // The window is sized after show so the dialog spans the full screen width, and the
            // transparent drawable removes the default window background behind the rows.
            dialog.show();

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            Window window = dialog.getWindow();
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Tiles fall into three groups: some open their screen directly, school affiliation and
     * enrollment check isMasterDownloaded first, and the rest go through openDynamicScreen. When
     * data is missing, the tap starts downloadMasters instead, and the user must tap again once
     * the download finishes.
     */
    @OnClick({R.id.informations, R.id.download_master, R.id.school, R.id.school_affiliation, R.id.enrollment, R.id.vwHelp,
        R.id.vwStudentCorner, R.id.syllabus, R.id.instructions, R.id.modelQP, R.id.result, R.id.schoolRecognition,
        R.id.videoLesson, R.id.serviceCharge, R.id.more, R.id.answer_sheets_of_students, R.id.learning_materials})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.informations:
                intent = new Intent(this, InformationHomeActivity.class);
                startActivity(intent);
                break;
            // Starts the download chain again even when the tables are already filled.
            case R.id.download_master:
                downloadMasters();
                break;
            case R.id.school:
                break;
            case R.id.school_affiliation:
                if (isMasterDownloaded()) {
                    intent = new Intent(this, SchoolListActivity.class);
                    startActivity(intent);
                } else {
                    downloadMasters();
                }
                break;
            case R.id.enrollment:
                if (isMasterDownloaded()) {
                    intent = new Intent(this, SelectClassActivity.class);
                    startActivity(intent);
                } else {
                    downloadMasters();
                }
                break;
            case R.id.vwHelp:
                intent = new Intent(this, HelpHomeActivity.class);
                startActivity(intent);
                break;
            case R.id.syllabus:
                openDynamicScreen(ModuleUtil.syllabus);
                break;
            case R.id.instructions:
                openDynamicScreen(ModuleUtil.instructions);
                break;
            case R.id.modelQP:
                openDynamicScreen(ModuleUtil.modelQP);
                break;
            case R.id.result:
                openDynamicScreen(ModuleUtil.result);
                break;
            case R.id.schoolRecognition:
                openDynamicScreen(ModuleUtil.schoolRecognition);
                break;
            case R.id.videoLesson:
                openDynamicScreen(ModuleUtil.videoLesson);
                break;
            case R.id.serviceCharge:
                openDynamicScreen(ModuleUtil.serviceCharge);
                break;
            case R.id.more:
                openDynamicScreen(ModuleUtil.more);
                break;
            case R.id.answer_sheets_of_students:
                openDynamicScreen(ModuleUtil.answer_sheets_of_students);
                break;
            case R.id.learning_materials:
                startActivity(new Intent(this, LMHomeActivity.class));
                break;
        }
    }

    /**
     * Recreating the activity reruns onCreate, where setLocale runs before the layout is inflated,
     * so a new language takes effect on the whole screen.
     */
    @Override
    public void apply() {
        recreate();
    }

    /**
     * Opens the dynamic action list for the given module, passed as MODULE_ID, or starts the
     * master download when any of the three tables is empty.
     */
    private void openDynamicScreen(int moduleId) {
        if (isMasterDownloaded()) {
            Intent intent = new Intent(this, DynamicActionListActivity.class);
            intent.putExtra("MODULE_ID", moduleId);
            startActivity(intent);
        } else {
            downloadMasters();
        }
    }
}
