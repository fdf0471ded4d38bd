/*
 * Drives the app's main menu: a welcome message dialog, a rotating image slider and tiles that
 * route to role or public screens. When a network is available, creation asks the server for a
 * welcome message and, if the local master tables are empty, starts the master download. The
 * slider images and the dynamic action list are requested even without a network. The master
 * download is a chain rather than a single call: the medium download's completion starts blocks,
 * and the block download's completion starts the DDL lists, all through the completed callback.
 * Tile clicks check login state through loginUtil, using user type 1 for school, 2 for teacher and
 * 3 for student.
 */
package in.nic.bhopal.mpbse.activity.newui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.HomeScreen;
import in.nic.bhopal.mpbse.activity.LoadPageByUrlActivity;
import in.nic.bhopal.mpbse.activity.LoginActivity;
import in.nic.bhopal.mpbse.activity.newui.student.VideoActivity;
import in.nic.bhopal.mpbse.activity.mpbse.enrollment.SelectClassActivity;
import in.nic.bhopal.mpbse.activity.mpbse.information.SchoolListActivity;
import in.nic.bhopal.mpbse.activity.newui.public_user.PublicSyllabusListActivity;
import in.nic.bhopal.mpbse.activity.newui.school.SchoolHomeActivity;
import in.nic.bhopal.mpbse.activity.newui.student.AskEnrollmentDetailActivity;
import in.nic.bhopal.mpbse.activity.newui.student.StudentHomeActivity;
import in.nic.bhopal.mpbse.activity.newui.teacher.TeacherHomeActivity;
import in.nic.bhopal.mpbse.adapters.SliderAdapter;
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

public class HomeActivity extends HomeScreen implements DataDownloadStatus {

    private static final String TAG = HomeActivity.class.getSimpleName();
    @BindView(R.id.teacher)
    LinearLayout teacher;
    @BindView(R.id.student)
    LinearLayout student;
    @BindView(R.id.school)
    LinearLayout school;
    @BindView(R.id.enrollment)
    LinearLayout enrollment;
    @BindView(R.id.schools)
    LinearLayout schools;
    @BindView(R.id.orders_circulars)
    LinearLayout ordersCirculars;
    @BindView(R.id.syllabus)
    LinearLayout syllabus;
    @BindView(R.id.result)
    LinearLayout result;
    @BindView(R.id.help)
    LinearLayout help;
    @BindView(R.id.more_public)
    LinearLayout morePublic;
    @BindView(R.id.profile)
    ImageView profile;
    @BindView(R.id.logout)
    ImageView logout;
    /**
     * Not bound by ButterKnife; onCreate looks it up directly, after setContentView, and it must
     * be set before getSliderImages and shoSlider use it.
     */
    SliderView sliderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setTitle();
        ButterKnife.bind(this);
        sliderView = findViewById(R.id.sliderView);

        // Only the welcome message and the master download depend on connectivity; the two calls
        // below run in either case.
        if (isHaveNetworkConnection()) {
            showMessageDialog();
            if (!isMasterDownloaded()) {
                downloadMasters();
            }
        }
        getSliderImages();
        downloadMore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the logout icon tracks logins and logouts made on screens
        // opened from here.
        if (!loginUtil.isLoggedIn()) {
            logout.setVisibility(View.GONE);
        } else {
            logout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts ApplicationId 19 to the welcome message endpoint with a 60 second timeout; a failure
     * is only logged and no dialog appears.
     */
    private void showMessageDialog() {
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        RequestParams requestParams = new RequestParams();
        requestParams.put("ApplicationId", 19);
        asyncHttpClient.setTimeout(60000);
        asyncHttpClient.post(AppConstant.KeyGetWelcomeMessage, requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                if (throwable != null) {
                    Logs.printLog('e', "Exception", throwable.getMessage());
                }
            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("Result");
                    String resResult = jsonObject1.getString("response");
                    // A substring test, so any response text containing SUCCESS passes; the whole
                    // object is handed on because the rows are read from its top level, not from
                    // Result.
                    if (resResult.contains("SUCCESS")) {
                        showCustomDialog(jsonObject);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Builds one dialog with a row for each entry in Rows, each row showing title, date, linked
     * content, image and signature. Every key is required: if any row lacks one, getString throws
     * before dialog.show, the catch swallows it, and no dialog is shown at all.
     */
    public void showCustomDialog(JSONObject jsonObject) {

        try {
            JSONArray rowArrays = jsonObject.getJSONArray("Rows");
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.custom_dialog_message);
            ScrollView sv = dialog.findViewById(R.id.svDialog);
            // A ScrollView holds only one direct child, so it is emptied and given a single
            // vertical LinearLayout that holds every row.
            sv.removeAllViews();
            LinearLayout fl = new LinearLayout(this);
            LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            fl.setLayoutParams(parms);
            fl.setOrientation(LinearLayout.VERTICAL);
            fl.setBackgroundColor(Color.TRANSPARENT);
            sv.addView(fl);
            fl.removeAllViews();
            for (int i = 0; i < rowArrays.length(); i++) {
                LayoutInflater mInflater = (LayoutInflater) getBaseContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                View convertView = mInflater.inflate(R.layout.dialog_linear_layout, null);
                fl.addView(convertView);
                JSONObject objectCustomResult = rowArrays.getJSONObject(i);
                String resTitle = objectCustomResult.getString("Title");
                String resContent = objectCustomResult.getString("Contents");
                String resImagenPath = objectCustomResult.getString("Media");
                String resSignature = objectCustomResult.getString("Signature");
                String resDate = objectCustomResult.getString("FromDtae");

                TextView tvTitle = convertView.findViewById(R.id.tvTitle);
                tvTitle.setTag(i);

                TextView tvDate = convertView.findViewById(R.id.tvDate);
                TextView tvContent = convertView.findViewById(R.id.tvContent);
                TextView tvSig = convertView.findViewById(R.id.tvSig);
                ImageView imageView = convertView.findViewById(R.id.ivDialog);
                // Tapping a title removes its own row, and tapping the last remaining one closes
                // the dialog; with 3 rows, three taps remove two rows and then dismiss.
                tvTitle.setOnClickListener((view) -> {
                    if (fl.getChildCount() == 1) {
                        dialog.dismiss();
                    } else {
                        fl.removeView(convertView);
                    }
                });
                tvTitle.setText(resTitle);
                tvDate.setText(resDate);
                SpannableString ss = new SpannableString(resContent);
                // Linkify turns web addresses into clickable spans, and LinkMovementMethod is what
                // makes taps on those spans open them.
                Linkify.addLinks(ss, Linkify.WEB_URLS);
                tvContent.setText(ss);
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                convertView.setOnClickListener(view -> {
                    if (resContent.contains("https://")) {
                        Intent in = new Intent(HomeActivity.this, VideoActivity.class);
                        in.putExtra("VIDEO_LINK", resContent);
                        startActivity(in);
                    }
                });
                // Disk and memory caches are both off, so the image is fetched again each time;
                // the splash logo shows until it loads.
                Glide.with(this).load(resImagenPath).
                        diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.splash_logo)
                        .into(imageView);
                tvSig.setText("By :" + resSignature);

            }

            dialog.show();

            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int height = displaymetrics.heightPixels;
            int width = displaymetrics.widthPixels;

            // The window is stretched to the display's full pixel width with wrapped height, and
            // its background is made transparent so only the layout's own backgrounds show.
            Window window = dialog.getWindow();
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getSliderImages() {
        MPNImageSlider mpnImageSlider = new MPNImageSlider(this, sliderView);
        mpnImageSlider.getRotatingImages("in.nic.bhopal.mpbse", 1);
    }

    /**
     * True only when the subject, DDL and language detail tables all hold rows; one empty table is
     * enough to report the masters as missing.
     */
    private boolean isMasterDownloaded() {
        boolean isDownloaded = false;
        if (!ListUtil.isEmpty(applicationDB.subjectDAO().getAll())
                && !ListUtil.isEmpty(applicationDB.ddlDAO().getAll())
                && !ListUtil.isEmpty(applicationDB.languageDetailDAO().getAll())) {
            isDownloaded = true;
        }
        return isDownloaded;
    }

    /**
     * Starts only the first link of the chain; the block and DDL downloads follow from completed.
     */
    private void downloadMasters() {
        downloadMedium();
    }

    @Override
    public void started(String tag, EnumUtil.ApiTask task) {

    }

    /**
     * Dispatches on the finished task: SLIDER_IMAGES_URL shows stored sliders, MediumDetails
     * starts blocks, BlockDetails starts DDL, and GetAllMasters requests dynamic actions;
     * deviceRegistrationURL and GET_DYNAMIC_ACTION do nothing here.
     */
    @Override
    public void completed(Object object, EnumUtil.ApiTask task) {
        if (task == EnumUtil.ApiTask.deviceRegistrationURL) {

        } else if (task == EnumUtil.ApiTask.SLIDER_IMAGES_URL) {
            pupulateSlider();
        } else if (task == EnumUtil.ApiTask.MediumDetails) {
            downloadBlock();
        } else if (task == EnumUtil.ApiTask.BlockDetails) {
            downloadDDL();
        } else if (task == EnumUtil.ApiTask.GetAllMasters) {
            downloadMore();
        } else if (task == EnumUtil.ApiTask.GET_DYNAMIC_ACTION) {

        }
    }

    @Override
    public void error(String error, EnumUtil.ApiTask task) {
        // Any failed task shows its error text as a toast; because each next download starts only
        // from completed, a failure stops the master chain at that step.
        showToast(error);
    }

    private void downloadMore() {
        DynamicActionService dynamicActionService = new DynamicActionService(this);
        dynamicActionService.getData("in.nic.bhopal.mpbse");
    }

    private void downloadDDL() {
        DDLService ddlService = new DDLService(this);
        ddlService.call();
    }

    private void downloadMedium() {
        MediumService mediumService = new MediumService(this);
        mediumService.call();
    }

    private void downloadBlock() {
        BlockService blockService = new BlockService(this);
        blockService.call();
    }

    /**
     * Reads the sliders already saved in the database; when there are none, or the result is null,
     * the slider is left as it was.
     */
    private void pupulateSlider() {
        List<Slider> sliders = applicationDB.sliderDAO().get();
        if (sliders != null && sliders.size() > 0) {
            shoSlider(sliders);
        }
    }

    /**
     * Shows the slides with a worm indicator, cycling back and forth automatically every 4
     * seconds.
     */
    private void shoSlider(List<Slider> sliders) {

        SliderAdapter adapter = new SliderAdapter(this, sliders);
        sliderView.setSliderAdapter(adapter);
        sliderView.setIndicatorAnimation(IndicatorAnimations.WORM);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.GRAY);
        sliderView.setScrollTimeInSec(4);
        sliderView.startAutoCycle();

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * One handler serves all ten tiles and branches on the clicked view's id.
     */
    @OnClick({R.id.enrollment, R.id.help
            , R.id.more_public
            , R.id.orders_circulars
            , R.id.result
            , R.id.school
            , R.id.schools
            , R.id.student
            , R.id.syllabus
            , R.id.teacher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.enrollment:
                // Without masters, the tap only starts the download, and the user must tap again
                // once it has finished.
                if (isMasterDownloaded()) {
                    startActivity(new Intent(this, SelectClassActivity.class));
                } else {
                    downloadMasters();
                }
                break;
            case R.id.help:
                if (isHaveNetworkConnection()) {
                    startActivity(new Intent(this, LoadPageByUrlActivity.class).putExtra("url", AppConstant.FAQ_PAGE));

                } else {
                    showNetworkConnectionAlert();
                }
                break;
            case R.id.more_public:
                openDynamicScreen(ModuleUtil.more);
                break;
            case R.id.result:
                openDynamicScreen(ModuleUtil.result);
                break;
            case R.id.school:
                if (loginUtil.isLoggedIn(1))
                    redirectToHome(1);
                else
                    openLoginScreen(1);
                break;
            case R.id.teacher:
                // A teacher needs both a type 2 login and approval; logged in but unapproved gets
                // a toast and stays here.
                if (loginUtil.isLoggedIn(2)) {
                    if (loginUtil.isApproved()) {
                        redirectToHome(2);
                    } else {
                        showToast(getString(R.string.notApprovedMessage));
                    }
                } else
                    openLoginScreen(2);
                break;
            case R.id.student:
                // A student who is not logged in is asked for enrollment details instead of being
                // sent to the login screen.
                if (loginUtil.isLoggedIn(3))
                    redirectToHome(3);
                else
                    startActivity(new Intent(this, AskEnrollmentDetailActivity.class));
                break;
            case R.id.schools:
                startActivity(new Intent(this, SchoolListActivity.class));
                break;
            case R.id.syllabus:
                startActivity(new Intent(this, PublicSyllabusListActivity.class));
                break;

        }
    }

    /**
     * Dynamic modules also need the masters; the module id travels to the list screen as the
     * MODULE_ID extra.
     */
    private void openDynamicScreen(int moduleId) {
        if (isMasterDownloaded()) {
            Intent in = new Intent(this, DynamicActionListActivity.class);
            in.putExtra("MODULE_ID", moduleId);
            startActivity(in);
        } else {
            downloadMasters();
        }
    }

    /**
     * Reached when the user is not logged in as the requested type: with no login at all the login
     * screen opens for that type, otherwise the user is asked to log out of the current account
     * first.
     */
    private void openLoginScreen(int userTypeId) {
        if (!loginUtil.isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class).putExtra("UserTypeId", userTypeId));
        } else {
            showLogoutConfirmDialog(getMessage(userTypeId));
        }
    }

    private String getMessage(int userTypeId) {
        // Maps 1 to school, 2 to teacher and 3 to student; any other id gives an empty name inside
        // the already-logged-in message.
        String userTypeName = userTypeId == 1 ? getString(R.string.school) : userTypeId == 2 ? getString(R.string.teacher) : userTypeId == 3 ? getString(R.string.student) : "";
        return getString(R.string.already_login_ask_to_logout, userTypeName);
    }

    /**
     * Ids other than 1, 2 and 3 start no screen.
     */
    private void redirectToHome(int userTypeId) {
        if (userTypeId == 2) {
            startActivity(new Intent(this, TeacherHomeActivity.class));
        } else if (userTypeId == 1) {
            startActivity(new Intent(this, SchoolHomeActivity.class));
        } else if (userTypeId == 3) {
            startActivity(new Intent(this, StudentHomeActivity.class));
        }
    }

}
