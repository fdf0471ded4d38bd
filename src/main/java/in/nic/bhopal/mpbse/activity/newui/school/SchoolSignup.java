/*
 * Runs a three-step school sign-up: the user types a school code, the screen looks the school up
 * and shows its details, then requests an OTP for the principal's mobile and validates it to
 * create the account. A ViewFlipper holds the steps: child 0 is the entry form, child 1 the OTP
 * step shown after a successful request, and child 2 the step shown after validation succeeds. The
 * lookup result arrives through the DataDownloadStatus callbacks and is kept in schoolDetail,
 * which every later step reads. The GUID returned by the OTP request is kept in guid and sent back
 * with the OTP. Both network calls show a progress dialog and report the server's Message as a
 * toast.
 */
package in.nic.bhopal.mpbse.activity.newui.school;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.activity.LoginActivity;
import in.nic.bhopal.mpbse.activity.mpbse.information.SchoolListActivity;
import in.nic.bhopal.mpbse.customview.MyProgressDialog;
import in.nic.bhopal.mpbse.database.entities.SchoolDetail;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;
import in.nic.bhopal.mpbse.services.GetSchoolBySchoolCodeService;

import java.io.IOException;
import java.io.StringWriter;

import org.json.JSONObject;
import org.xmlpull.v1.XmlSerializer;

public class SchoolSignup extends BaseActivity implements DataDownloadStatus {
    public static final String TAG = SchoolSignup.class.getSimpleName();

    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.otp_view)
    OtpView otpView;
    @BindView(R.id.flipper)
    ViewFlipper flipper;
    @BindView(R.id.resendMsg)
    TextView resendMsg;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.school_code)
    TextInputEditText schoolCode;
    @BindView(R.id.email)
    TextInputEditText email;
    @BindView(R.id.toolbarTextView)
    TextView toolbarTextView;
    @BindView(R.id.btnLogout)
    ImageButton btnLogout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mobile)
    TextInputEditText mobile;
    @BindView(R.id.resend)
    Button resend;
    @BindView(R.id.tvSchoolCode)
    TextView tvSchoolCode;
    @BindView(R.id.verifyOTP)
    Button verifyOTP;
    @BindView(R.id.searchSchoolCode)
    TextView searchSchoolCode;
    @BindView(R.id.school_name)
    TextView schoolName;
    @BindView(R.id.District_Name)
    TextView DistrictName;
    @BindView(R.id.Division)
    TextView Division;
    @BindView(R.id.school_type)
    TextView schoolType;
    @BindView(R.id.principalName)
    TextView principalName;
    @BindView(R.id.principalMobile)
    TextView principalMobile;
    @BindView(R.id.schoolDetailLayout)
    LinearLayout schoolDetailLayout;
    MyProgressDialog progressDialog;
    /**
     * guid comes from a successful OTP request and must be sent with validateOTP; requestedOTP
     * holds the OTP value from the same response.
     */
    String requestedOTP, guid;
    /**
     * Set by the school-code lookup and cleared when the code is edited or the lookup fails;
     * isSchoolExist, checkMobileNoMatched, getXMLString and fillDetail all read it.
     */
    SchoolDetail schoolDetail;
    /**
     * Kept so that starting a new countdown, or onDestroy, can cancel the running one.
     */
    CountDownTimer resendTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_signup);
        // Binding must follow setContentView, because the views are looked up in the window that
        // the layout has just filled.
        ButterKnife.bind(this);
        progressDialog = MyProgressDialog.getInstance();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbarTextView.setText(setVersion());
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setElevation(0);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        schoolCode.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // The school found for the previous code no longer applies.
                schoolDetail = null;
                // The lookup runs only for exactly six characters, and length is tested before
                // isSchoolCodeRangeValid so parsing always sees a full code. "000000" is excluded
                // first, so it just hides the details without setting the range error that parsing
                // it to 0 would trigger.
                if (!schoolCode.getText().toString().equals("000000") && schoolCode.getText().toString().length() == 6 && isSchoolCodeRangeValid()) {
                    fetchSchoolDetail(schoolCode.getText().toString());
                } else {
                    hide(schoolDetailLayout);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        otpView.setOtpCompletionListener(new OnOtpCompletionListener() {
            @Override
            public void onOtpCompleted(String otp) {
            }
        });
    }

    /**
     * Parses the whole code and accepts 100000 to 800000 inclusive; for example "099999" parses to
     * 99999, fails, and the field gets an error message and focus.
     */
    private boolean isSchoolCodeRangeValid() {
        int schoolcodeInt = Integer.parseInt(schoolCode.getText().toString());
        if (schoolcodeInt >= 100000 && schoolcodeInt <= 800000) {
            return true;
        } else {

            schoolCode.setError("School code not valid");
            schoolCode.requestFocus();
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Only the OTP step (child 1) steps back to the form; on the form (0) or the final step
        // (2), back leaves the screen normally.
        if (flipper.getDisplayedChild() > 0 && flipper.getDisplayedChild() < 2) flipper.setDisplayedChild(flipper.getDisplayedChild() - 1);
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is gone.
        if (resendTimer != null) resendTimer.cancel();
        super.onDestroy();
    }

    private void fetchSchoolDetail(String schoolCode) {
        // The result comes back later through completed or error, tagged with
        // ApiTask.GetSchoolBySchoolCode.
        if (isHaveNetworkConnection()) new GetSchoolBySchoolCodeService(this, schoolCode).call();
        else showNetworkConnectionAlert();
    }

    @Override
    public void started(String message, EnumUtil.ApiTask taskId) {

    }

    @Override
    public void completed(Object response, EnumUtil.ApiTask taskId) {
        Log.i(TAG, "completed-" + taskId.name());
        if (taskId == EnumUtil.ApiTask.Get_User_Profile) {

        } else if (taskId == EnumUtil.ApiTask.GetSchoolBySchoolCode) {
            // A null response reaches fillSchoolDetail, which then hides the details block.
            schoolDetail = (SchoolDetail) response;
            fillSchoolDetail(schoolDetail);
        }
    }

    /**
     * Shows the school name with its code in brackets, the division, district, type and principal,
     * and masks the principal's mobile. The regex replaces each digit that still has three digits
     * after it, so "9876543210" becomes "*******210". A null detail hides the whole block instead.
     */
    private void fillSchoolDetail(SchoolDetail schoolDetail) {
        if (schoolDetail != null) {
            schoolName.setText(schoolDetail.getSchoolName() + " [" + schoolDetail.getSchoolCode() + "]");
            Division.setText(schoolDetail.getDivisionName());
            DistrictName.setText(schoolDetail.getDistrictName());
            schoolType.setText(schoolDetail.getSchoolType());
            principalName.setText(schoolDetail.getPrincipalName());
            // Mask every digit except the last three
            principalMobile.setText(schoolDetail.getPrincipalMobileNumber().replaceAll("\\d(?=(?:\\D*\\d){3})","*"));
            schoolDetailLayout.setVisibility(View.VISIBLE);
        } else schoolDetailLayout.setVisibility(View.GONE);
    }

    @Override
    public void error(String result, EnumUtil.ApiTask taskId) {
        Log.i(TAG, "error-" + result);
        showToast(result);
        // Clearing schoolDetail here makes isSchoolExist refuse the OTP request until a later
        // lookup succeeds.
        if (taskId == EnumUtil.ApiTask.GetSchoolBySchoolCode) {
            schoolDetailLayout.setVisibility(View.GONE);
            schoolDetail = null;
        }
    }

    @OnClick({R.id.btnSave, R.id.login, R.id.resend, R.id.verifyOTP, R.id.searchSchoolCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verifyOTP:
                if (isHaveNetworkConnection()) validateOTP();
                else showNetworkConnectionAlert();
                break;
            case R.id.btnSave:
            case R.id.resend:
                // The checks short-circuit left to right, so isSchoolExist guarantees schoolDetail
                // is non-null before checkMobileNoMatched reads it. The typed mobile must then
                // equal the principal's number on record after trimming. Resend takes the same
                // path, so it re-validates the form and issues a fresh OTP request.
                if (checkETSchoolCodeValidation(schoolCode) && isSchoolExist() && checkETMobileValidation(mobile) && checkEmail() && checkMobileNoMatched()) {
                    if (isHaveNetworkConnection()) requestOTP();
                    else showNetworkConnectionAlert();
                }
                break;
            case R.id.login:
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                // User type 1 matches the UserTypeID sent in the sign-up XML.
                intent.putExtra("UserTypeId", 1);
                startActivity(intent);
                finish();
                break;
            case R.id.searchSchoolCode:
                startActivity(new Intent(this, SchoolListActivity.class));
                break;
        }
    }

    private boolean checkMobileNoMatched() {
        if (mobile.getText().toString().trim().equals(schoolDetail.getPrincipalMobileNumber())) {
            return true;
        } else {
            showToast("Please enter correct mobile number");
            return false;
        }
    }

    private boolean isSchoolExist() {
        if (schoolDetail != null) {
            return true;
        }
        showToast("Enter school code is not valid");
        return false;
    }

    /**
     * Hides the resend button for 45 seconds and updates the message each second with whole
     * seconds left (30500 ms left shows 30), then swaps the button back in. Any earlier countdown
     * is cancelled first, so two timers never toggle the same views.
     */
    private void startTimer() {
        resendMsg.setVisibility(View.VISIBLE);
        resend.setVisibility(View.GONE);
        if (resendTimer != null) resendTimer.cancel();
        resendTimer = new CountDownTimer(45000, 1000) {
            public void onTick(long millisUntilFinished) {
                resendMsg.setText("Resend OTP after 45 seconds, Times remaining: " + millisUntilFinished / 1000);
            }

            public void onFinish() {
                resendMsg.setVisibility(View.GONE);
                resend.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * An empty email is optional and passes; a non-empty one must pass checkETEmailValidation.
     */
    private boolean checkEmail() {
        if (email.getText().toString().trim().length() > 0) {
            return checkETEmailValidation(email);
        }
        return true;
    }

    /**
     * Returns true only for a non-null view that has text. Empty text shows the date-of-birth
     * toast, and a null view returns false without a message.
     */
    private boolean checkDateValidation(TextView editText) {
        if (editText != null) {
            if (editText.getText().toString().length() > 0) {
                return true;
            } else {
                showToast(getString(R.string.dob_is_required));
            }
        }
        return false;
    }

    /**
     * Builds one ROWS element under ROOT carrying the sign-up fields as attributes: the name from
     * the looked-up principal, and the mobile, email and school code from the form. If
     * serialization throws, the stack trace is printed and whatever the writer holds so far is
     * returned.
     */
    private String getXMLString() {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");
            xmlSerializer.attribute("", "UserTypeID", String.valueOf(1));
            xmlSerializer.attribute("", "FName", schoolDetail.getPrincipalName());
            xmlSerializer.attribute("", "LName", "");
            xmlSerializer.attribute("", "MobileNo", mobile.getText().toString().trim());
            xmlSerializer.attribute("", "EmailID", email.getText().toString().trim());
            xmlSerializer.attribute("", "DOB", "");
            xmlSerializer.attribute("", "classID", "");
            xmlSerializer.attribute("", "school_code", schoolCode.getText().toString().trim());
            xmlSerializer.attribute("", "IMEI", imei);
            xmlSerializer.attribute("", "IPAddress", String.valueOf(getLocalIpAddress()));
            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();
            Log.i("Pojo to xml", writer.toString());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    public void requestOTP() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // The XML travels as a single query parameter of a GET request.
        params.put("TheXML", getXMLString());
        params.put("serviceCode", "YOUR_SERVICE_CODE");
        client.setTimeout(60000);
        progressDialog.showProgress(this, getString(R.string.pleaseWait), false);
        client.get("https://exam-board.example/api/teacher/make_OTP_Request", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                progressDialog.hideProgress();
                try {
                    // A body that isn't JSON, or that lacks STATUS or Message, lands in the catch
                    // and shows the generic failure toast.
                    JSONObject jsonObject = new JSONObject(responseString);
                    int status = jsonObject.getInt("STATUS");
                    String message = jsonObject.getString("Message");
                    showToast(message);
                    // Only STATUS 1 moves to the OTP step; for any other status the form stays and
                    // the server message toast is the only feedback.
                    if (status == 1) {
                        fillDetail();
                        flipper.setDisplayedChild(1);
                        requestedOTP = jsonObject.getString("OTP");
                        // validateOTP sends this GUID back, which ties the entered OTP to this
                        // request.
                        guid = jsonObject.getString("GUID");
                        startTimer();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(getString(R.string.failedToSaveDetail));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                progressDialog.hideProgress();
                showToast(responseString);
            }
        });
    }

    /**
     * Copies the confirmed values onto the OTP step's summary; an empty email field shows "NA".
     */
    private void fillDetail() {
        name.setText(schoolDetail.getPrincipalName());
        tvMobile.setText(mobile.getText().toString().trim());
        tvSchoolCode.setText(schoolDetail.getSchoolName() + " [" + schoolCode.getText().toString().trim() + "]");
        if (email.getText().toString() == null || email.getText().toString().length() <= 0) tvEmail.setText("NA");
        else tvEmail.setText(email.getText().toString().trim());
    }

    public void validateOTP() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("serviceCode", "YOUR_SERVICE_CODE");
        // If OtpView returns null text, an empty OTP is sent instead.
        params.put("OTP", otpView.getText() != null ? otpView.getText().toString().trim() : "");
        // guid stays null until requestOTP has succeeded in this activity instance.
        params.put("GUID", guid);
        params.put("MobileNo", mobile.getText().toString().trim());
        params.put("schoolCode", schoolCode.getText().toString().trim());
        client.setTimeout(60000);
        progressDialog.showProgress(this, getString(R.string.pleaseWait), false);
        client.get("https://exam-board.example/api/school/ValidateOTP_CreateUser", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                progressDialog.hideProgress();
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int status = jsonObject.getInt("STATUS");
                    String message = jsonObject.getString("Message");
                    showToast(message);
                    // STATUS 1 means the account was created, so the screen moves to the final
                    // step, from which back leaves the screen instead of returning to the OTP
                    // step.
                    if (status == 1) flipper.setDisplayedChild(2);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(getString(R.string.failedToSaveDetail));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                progressDialog.hideProgress();
                showToast(responseString);
            }
        });
    }

}
