/*
 * Runs a three-page student enrollment form and posts the finished record to a web service.
 * onCreate puts basic-detail, class/subject and document fragments in a ViewPager, hands each the
 * same StudentEnrollDetail, and blocks tab taps so pages change only through the Next and Previous
 * buttons. onClick validates the current page, has it write into the shared record and primes the
 * next page from that data; on the last page it checks the location and shows a
 * DisclaimerFragment. submit, this activity's OnSubmitListener method, checks the network and
 * calls upload, which serializes the record with getXMLString and sends it with the student photo.
 */
package in.nic.bhopal.mpbse.activity.mpbse.enrollment;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.util.Xml;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.LocationActivity;
import in.nic.bhopal.mpbse.activity.fragments.AddDocumentFragment;
import in.nic.bhopal.mpbse.activity.fragments.BasicDetailFragment;
import in.nic.bhopal.mpbse.activity.fragments.DisclaimerFragment;
import in.nic.bhopal.mpbse.activity.fragments.IFragment;
import in.nic.bhopal.mpbse.activity.fragments.SchoolDetailFragment;
import in.nic.bhopal.mpbse.adapters.TabAdapter;
import in.nic.bhopal.mpbse.customview.MyProgressDialog;
import in.nic.bhopal.mpbse.database.entities.StudentEnrollDetail;
import in.nic.bhopal.mpbse.helper.CameraUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlSerializer;

public class NewEnrollmentActivity extends LocationActivity implements DisclaimerFragment.OnSubmitListener, View.OnClickListener {

    private TabAdapter adapter;
    /**
     * The one record behind the whole form: onCreate passes this instance to all three fragments,
     * their fillData calls write into it, and getXMLString and upload read it back.
     */
    public StudentEnrollDetail studentEnrollDetail = new StudentEnrollDetail();
    private TabLayout tabLayout;
    private ViewPager viewPager;
    public Button btnNext;
    public Button btnPrevious;
    MyProgressDialog customProgress;
    /**
     * Read from the Class_ID extra, so it is 0 when the launching intent has none; only
     * SchoolDetailFragment receives it.
     */
    int classId;
    private String schoolCode;
    public SharedPreferences sharedpreferences;
    public boolean isPassedFromOtherBoard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enrollment);
        schoolCode = getIntent().getStringExtra("SchoolCode");
        studentEnrollDetail.setSchoolCode(schoolCode);
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        TextView toolbarTextView = toolbar.findViewById(R.id.toolbarTextView);
        toolbarTextView.setText(setVersion());
        getSupportActionBar().setTitle("");
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_launcher);
        customProgress = MyProgressDialog.getInstance();
        classId = getIntent().getIntExtra("Class_ID", 0);
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        btnNext = findViewById(R.id.btnNext);
        btnPrevious = findViewById(R.id.btnPrevious);
        btnNext.setOnClickListener(this);
        btnPrevious.setOnClickListener(this);

        adapter = new TabAdapter(getSupportFragmentManager());
        // Fragments are added in page order, so index 0 is basic details, 1 is class and subjects,
        // and 2 is documents; onClick's casts of the next page depend on this order.
        adapter.addFragment(BasicDetailFragment.newInstance(studentEnrollDetail, lat, lon), getString(R.string.basic_detail));
        adapter.addFragment(SchoolDetailFragment.newInstance(studentEnrollDetail, classId, lat, lon), getString(R.string.class_subject_langauge_details));
        adapter.addFragment(AddDocumentFragment.newInstance(studentEnrollDetail, lat, lon), getString(R.string.add_below_documents));

        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so it must run before
        // disableTabClick, which would otherwise find an empty tab strip.
        tabLayout.setupWithViewPager(viewPager);
        disableTabClick();

    }
    /**
     * Consumes every touch on each tab so a user cannot jump pages by tapping a tab and skip the
     * isValidToContinue check that only the Next button runs. It casts the TabLayout's first child
     * to the LinearLayout that holds the tab views.
     */
    private void disableTabClick() {
        LinearLayout tabStrip = ((LinearLayout) tabLayout.getChildAt(0));
        for(int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    return true;
                }
            });
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {

        try {
            // On the first page Back asks before leaving rather than closing at once, since
            // leaving discards everything entered.
            if (viewPager.getCurrentItem() == 0) {
                hide(btnPrevious);
                showConfirmDialog();
            } else
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
            // Moving back always leaves the last page, so the Next button's review-and-submit
            // label is reset to the plain one.
            btnNext.setText(getString(R.string.next));
        } catch (Exception e) {
            // If paging fails, the user is still offered the exit dialog.
            showConfirmDialog();
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        IFragment fragment = null;
        if (v == btnNext) {
            // The adapter's items are the IFragment pages added in onCreate; nothing advances
            // unless the current page passes isValidToContinue.
            fragment = (IFragment) adapter.getItem(viewPager.getCurrentItem());
            if (fragment == null)
                return;

            if (fragment.isValidToContinue()) {
                fragment.fillData();

                // The following page is refreshed from the record just written. Trace: on page 0 a
                // valid Next fills the record, then the class page reads it and sets its subject
                // codes; on page 1 the document page reads it and redraws its UI. Page 2 has no
                // following page, so neither branch runs there.
                if (fragment instanceof SchoolDetailFragment) {
                    AddDocumentFragment frag = (AddDocumentFragment) adapter.getItem(viewPager.getCurrentItem() + 1);
                    frag.fillData();
                    frag.fillUI();
                } else if (fragment instanceof BasicDetailFragment) {
                    SchoolDetailFragment frag = (SchoolDetailFragment) adapter.getItem(viewPager.getCurrentItem() + 1);
                    frag.fillData();
                    frag.setSubjectCode();
                }
                // Submission is only offered on the last page (2 + 1 == 3 pages) and only when
                // that page says saving is allowed.
                if ((viewPager.getCurrentItem() + 1 == adapter.getCount()) && fragment.isAllowedToSave()) {
                    // Both coordinates must be strictly positive; a zero or negative value, such
                    // as a location not yet fixed, shows a toast and no disclaimer.
                    if (lat > 0 && lon > 0) {
                        DisclaimerFragment disclaimerFragment = new DisclaimerFragment();
                        disclaimerFragment.show(getSupportFragmentManager(), disclaimerFragment.getTag());
                    } else
                        showToast(getString(R.string.yourCurrentLocationNotValidPleaseTryAgain));
                } else {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                    //Hide Previous button on 1st page & Show on others
                    if (viewPager.getCurrentItem() == 0)
                        hide(btnPrevious);
                    else
                        show(btnPrevious);
                    // Landing on page 2 of three makes 2 + 1 equal the count, so the button now
                    // reads review-and-submit.
                    if (viewPager.getCurrentItem() + 1 == adapter.getCount())
                        btnNext.setText(R.string.reviewAndSubmit);
                }
            }
        } else if (v == btnPrevious)
            onBackPressed();
    }

    //  Show Exit confirm dialog
    public void showConfirmDialog() {
        AlertDialog.Builder al = new AlertDialog.Builder(this);
        al.setTitle(R.string.studnetEnrollmentDetails);
        al.setMessage(R.string.filledDetailWillLost);
        // Not cancelable, so the user must pick Yes or No; only Yes finishes the activity and
        // drops the entered data.
        al.setCancelable(false);
        al.setPositiveButton(getString(R.string.label_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        al.setNegativeButton(getString(R.string.label_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        al.show();
    }

    @Override
    public void submit() {
        try {
            // Without a connection nothing is serialized or sent; any exception here is only
            // logged, so the user sees no message.
            if (isHaveNetworkConnection()) {
                upload();
            } else {
                showNetworkConnectionAlert();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a single ROWS element under ROOT, with every field as an attribute. String.valueOf
     * turns a null field into the text "null". If serialization throws, null is returned, as the
     * text written so far is not a whole record.
     */
    private String getXMLString() {
        XmlSerializer xmlData = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlData.setOutput(writer);
            xmlData.startTag("", "ROOT");
            xmlData.startTag("", "ROWS");

            // ApplicationTypeID is always sent as 1.
            xmlData.attribute("", "ApplicationTypeID", String.valueOf(1));
            xmlData.attribute("", "applicantTypeID", String.valueOf(studentEnrollDetail.getBasicDetail().getApplicantTypeId()));
            xmlData.attribute("", "applicantFirstName", String.valueOf(studentEnrollDetail.getBasicDetail().getFirstName()));
            xmlData.attribute("", "applicantMiddleName", String.valueOf(studentEnrollDetail.getBasicDetail().getMiddleName()));
            xmlData.attribute("", "applicantLastName", String.valueOf(studentEnrollDetail.getBasicDetail().getLastName()));

            xmlData.attribute("", "fathersFirstName", String.valueOf(studentEnrollDetail.getBasicDetail().getFatherName()));
            xmlData.attribute("", "motherFirstName", String.valueOf(studentEnrollDetail.getBasicDetail().getMotherName()));

            xmlData.attribute("", "DOB", String.valueOf(studentEnrollDetail.getBasicDetail().getDob()));

            xmlData.attribute("", "genderID", String.valueOf(studentEnrollDetail.getBasicDetail().getGenderId()));
            xmlData.attribute("", "categoryID", String.valueOf(studentEnrollDetail.getBasicDetail().getCategoryId()));
            // The domicile flag is inverted from the other flags: true is sent as 2 and false as
            // 1, while the flags below send true as 1 and false as 0.
            xmlData.attribute("", "isMPDomicile", String.valueOf(studentEnrollDetail.getBasicDetail().isApplicantDomicileOfMP() ? 2 : 1));

            xmlData.attribute("", "isPassedFromExternalBoard", String.valueOf(studentEnrollDetail.getAcademicDetail().isPassedFromOtherBoard() ? 1 : 0));
            xmlData.attribute("", "mobileNo", String.valueOf(studentEnrollDetail.getBasicDetail().getMobile()));
            xmlData.attribute("", "emailID", String.valueOf(studentEnrollDetail.getBasicDetail().getEmail()));

            xmlData.attribute("", "schoolID", String.valueOf(studentEnrollDetail.getAcademicDetail().getSchoolId()));
            xmlData.attribute("", "SchoolCode", String.valueOf(studentEnrollDetail.getAcademicDetail().getSchoolCode()));
            xmlData.attribute("", "mediumID", String.valueOf(studentEnrollDetail.getAcademicDetail().getMediumId()));

            xmlData.attribute("", "groupID", String.valueOf(studentEnrollDetail.getAcademicDetail().getSubjectGroupId()));
            xmlData.attribute("", "languageCode1", String.valueOf(studentEnrollDetail.getAcademicDetail().getFirstLangaugeId()));
            xmlData.attribute("", "languageCode2", String.valueOf(studentEnrollDetail.getAcademicDetail().getSecondLangaugeId()));
            xmlData.attribute("", "languageCode3", String.valueOf(studentEnrollDetail.getAcademicDetail().getThirdLangaugeId()));
            // A missing first subject is only logged, so the attribute is left out. A missing
            // second or third subject throws out to the outer catch, and no XML is returned.
            try {
                xmlData.attribute("", "subjectCode1", String.valueOf(studentEnrollDetail.getAcademicDetail().getSubjects().get(0)));
            } catch (Exception e){
                e.printStackTrace();
            }
            xmlData.attribute("", "subjectCode2", String.valueOf(studentEnrollDetail.getAcademicDetail().getSubjects().get(1)));
            xmlData.attribute("", "subjectCode3", String.valueOf(studentEnrollDetail.getAcademicDetail().getSubjects().get(2)));
            xmlData.attribute("", "elective_subjectCode", String.valueOf(studentEnrollDetail.getAcademicDetail().getAdditionalSubject()));


            xmlData.attribute("", "addressHouseNumber", String.valueOf(studentEnrollDetail.getBasicDetail().getHouseNo()));
            xmlData.attribute("", "addressColony", String.valueOf(studentEnrollDetail.getBasicDetail().getColony()));
            xmlData.attribute("", "adressTown", String.valueOf(studentEnrollDetail.getBasicDetail().getTown()));
            xmlData.attribute("", "districtID", String.valueOf(studentEnrollDetail.getBasicDetail().getDistrictId()));
            xmlData.attribute("", "blockID", String.valueOf(studentEnrollDetail.getBasicDetail().getBlockId()));
            xmlData.attribute("", "pinCode", String.valueOf(studentEnrollDetail.getBasicDetail().getPinCode()));
            xmlData.attribute("", "isDesabled", String.valueOf(studentEnrollDetail.getBasicDetail().isDisabled() ? 1 : 0));
            xmlData.attribute("", "isSambalBeneficiary", String.valueOf(studentEnrollDetail.getBasicDetail().isSambalBenef() ? 1 : 0));
            xmlData.attribute("", "samagraFamilyID", String.valueOf(studentEnrollDetail.getBasicDetail().getFamilyId()));
            xmlData.attribute("", "Parent_Mobile_Number", String.valueOf(studentEnrollDetail.getBasicDetail().getParentMobile()));


            // Each disability slot falls back to "0" when its index is missing. Example: a list
            // holding only type 4 gives desabilityTypeID1 "4" and desabilityTypeID2 and
            // desabilityTypeID3 "0".
            try {
                xmlData.attribute("", "desabilityTypeID1", String.valueOf(studentEnrollDetail.getBasicDetail().getDisabilityTypes().get(0)));
            } catch (Exception e){
                xmlData.attribute("", "desabilityTypeID1", "0");
            }
            try {
                xmlData.attribute("", "desabilityTypeID2", String.valueOf(studentEnrollDetail.getBasicDetail().getDisabilityTypes().get(1)));
            } catch (Exception e){
                xmlData.attribute("", "desabilityTypeID2", "0");
            }
            try {
                xmlData.attribute("", "desabilityTypeID3", String.valueOf(studentEnrollDetail.getBasicDetail().getDisabilityTypes().get(2)));
            } catch (Exception e){
                xmlData.attribute("", "desabilityTypeID3", "0");
            }

            // applicationStatus is always sent as 10 and EntryMode as App, whatever the form
            // holds.
            xmlData.attribute("", "applicationStatus", String.valueOf(10));
            xmlData.attribute("", "classID", String.valueOf(studentEnrollDetail.getAcademicDetail().getClassId()));
            xmlData.attribute("", "PaymentMode", String.valueOf(studentEnrollDetail.getPaymentMode()));
            xmlData.attribute("", "EntryMode", "App");
            xmlData.attribute("", "IMEI", imei);
            xmlData.attribute("", "insertIPAddress", String.valueOf(getLocalIpAddress()));

            xmlData.endTag("", "ROWS");
            xmlData.endTag("", "ROOT");
            // endDocument completes and flushes the serializer's output, so the StringWriter holds
            // the whole document before it is logged and returned.
            xmlData.endDocument();

            Log.i("Pojo to xml", writer.toString());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
        return writer.toString();

    }

    /**
     * A null from getXMLString stops the upload with a failure toast before any request is built.
     */
    public void upload() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();

        String xmlString = getXMLString();
        if (xmlString == null) {
            showToast(getString(R.string.failedToSaveDetail));
            return;
        }
        params.put("TheXML", xmlString);
        params.put("serviceCode", "YOUR_SERVICE_CODE");
        // The school code goes both inside the XML and as a separate request parameter, both from
        // the record's academic detail.
        params.put("SchoolCode", studentEnrollDetail.getAcademicDetail().getSchoolCode());

        // The student photo is first passed through CameraUtil.decode with these dimensions, and
        // the returned path is what gets attached.
        String imgPath = CameraUtil.decode(studentEnrollDetail.getDocumentDetail().getStudentPhoto(), 612, 816);
        try {
            params.put("File1", new File(imgPath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // Requests are allowed up to 60 seconds (60 * 1000 ms) before timing out.
        client.setTimeout(60 * 1000);
        client.post("https://enrolment-api.example/api/InsertEnrolment", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    // The reply is expected to be JSON with an integer STATUS and a Message
                    // string; STATUS 1 gives a Success title, any other value Fail, and the
                    // message text is shown in the alert together with the status.
                    JSONObject jsonObject = new JSONObject(res);
                    int status = jsonObject.getInt("STATUS");
                    String applicationNumber = jsonObject.getString("Message");
                    showAlertSecond(NewEnrollmentActivity.this, status == 1 ? "Success" : "Fail", applicationNumber, status);
                } catch (JSONException e) {
                    // A reply that is not JSON or lacks those keys shows the generic failure
                    // toast.
                    e.printStackTrace();
                    showToast(getString(R.string.failedToSaveDetail));
                } catch (Exception e) {
                    // Any other error while handling the reply shows the raw response text to the
                    // user.
                    showToast(res);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // On an HTTP or network failure the server's response text, if any, is appended to
                // the failure message.
                showToast(getString(R.string.failedToSaveDetail) + " " + responseString);
            }
        });

    }

}
