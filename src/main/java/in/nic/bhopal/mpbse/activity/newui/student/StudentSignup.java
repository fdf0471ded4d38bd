/*
 * Registers a student in steps shown as children of a ViewFlipper. Next checks name, date of
 * birth, mobile and the optional email, then shows child 1. Typing a school code starts a lookup,
 * and its result arrives in completed() and is kept in schoolDetail. Save re-runs the earlier
 * checks and also checks the school, class and enrollment fields, then requests an OTP and moves
 * to child 2. The GUID returned with the OTP goes back with the entered OTP to create the user,
 * which shows child 3.
 */
package in.nic.bhopal.mpbse.activity.newui.student;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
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
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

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

public class StudentSignup extends BaseActivity implements DataDownloadStatus, DatePickerDialog.OnDateSetListener {
    public static final String TAG = StudentSignup.class.getSimpleName();
    MyProgressDialog progressDialog;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTextView)
    TextView toolbarTextView;
    @BindView(R.id.fname)
    TextInputEditText fname;
    @BindView(R.id.lname)
    TextInputEditText lname;
    @BindView(R.id.mobile)
    TextInputEditText mobile;
    @BindView(R.id.email)
    TextInputEditText email;
    @BindView(R.id.btnLogout)
    ImageButton btnLogout;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvSchoolCode)
    TextView tvSchoolCode;
    @BindView(R.id.otp_view)
    OtpView otpView;
    @BindView(R.id.resend)
    Button resend;
    @BindView(R.id.resendMsg)
    TextView resendMsg;
    @BindView(R.id.radioGroupIsAlreadyEnrolled)
    RadioGroup radioGroupIsAlreadyEnrolled;
    @BindView(R.id.alreadyEnrollLayout)
    LinearLayout alreadyEnrollLayout;
    @BindView(R.id.date_label2)
    TextView dateLabel2;
    @BindView(R.id.tvDOB)
    TextView tvDOB;
    @BindView(R.id.datepickerDOB)
    ImageView datepickerDOB;
    @BindView(R.id.spinClass)
    Spinner spinClass;
    @BindView(R.id.school_code)
    TextInputEditText schoolCode;
    @BindView(R.id.schoolName)
    TextView schoolName;
    @BindView(R.id.searchSchoolCode)
    TextView searchSchoolCode;
    @BindView(R.id.enrolment_number)
    TextInputEditText enrolmentNumber;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.flipper)
    ViewFlipper flipper;
    @BindView(R.id.verifyOTP)
    Button verifyOTP;
    @BindView(R.id.login)
    Button login;
    /**
     * Zero means no class is chosen; any other value is the spinner position plus 8 and is sent as
     * classID.
     */
    int selectedClassId;
    /**
     * Set by the radio group. It controls whether the enrollment layout is shown, whether
     * checkEnrollment requires a number, and whether EnrollNo is sent.
     */
    boolean isAlreadyEnrolled;
    /**
     * Filled from the OTP field of a successful OTP request response.
     */
    String requestedOTP;
    /**
     * Comes from the OTP request response and is sent back with the entered OTP. It stays null
     * until a request succeeds.
     */
    String guid;
    /**
     * School found for the current code. It is reset on every edit and on a lookup error, so
     * isSchoolExist passes only after a lookup for the present text has succeeded.
     */
    SchoolDetail schoolDetail;
    /**
     * Cancelled before it is replaced and in onDestroy, so an old countdown never toggles the
     * resend views.
     */
    CountDownTimer resendTimer;
    /**
     * Picker start date. Months are zero-based, as in onDateSet and minDate, so 7 is August 2002.
     */
    int selectedDay = 1, selectedMonth = 7, selectedYear = 2002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_signup);
        // Must follow setContentView so the annotated fields find their views.
        ButterKnife.bind(this);
        progressDialog = MyProgressDialog.getInstance();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(setVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setElevation(0);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        spinClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // For example, position 1 gives class 9 and position 3 gives class 11, while position
            // 0 stores 0.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // first spinner entry is the prompt; following entries map to class 9 onwards
                if (position > 0)
                    selectedClassId = position + 8;
                else
                    selectedClassId = 0;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedClassId = 0;
            }
        });

        schoolCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The school found for the previous code no longer applies.
                schoolDetail = null;
                // Only a six-character code other than 000000 is looked up. For example, 12345
                // just hides the school name, while 123456 goes on to the range check.
                if (!schoolCode.getText().toString().equals("000000") && schoolCode.getText().toString().length() == 6) {
                    if (isSchoolCodeRangeValid())
                        fetchSchoolDetail(schoolCode.getText().toString());
                    else
                        hide(schoolName);
                } else
                    hide(schoolName);
            }
        });

        // Finishing the OTP entry does nothing; the code is read only when verifyOTP is clicked.
        otpView.setOtpCompletionListener(new OnOtpCompletionListener() {
            @Override
            public void onOtpCompleted(String otp) {
            }
        });

        radioGroupIsAlreadyEnrolled.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.radioBtnYes) {
                    isAlreadyEnrolled = true;
                } else if (i == R.id.radioBtnNo) {
                    isAlreadyEnrolled = false;
                }
                // The visibility follows the flag, so checking any id other than the two buttons
                // keeps the previous state.
                alreadyEnrollLayout.setVisibility(isAlreadyEnrolled ? View.VISIBLE : View.GONE);

            }
        });

    }

    /**
     * Accepts 100000 through 800000 inclusive. For example, 800001 fails, marks the field with an
     * error and focuses it. It is called only after the six-character check has passed.
     */
    private boolean isSchoolCodeRangeValid() {
        int code = Integer.parseInt(schoolCode.getText().toString());
        if (code >= 100000 && code <= 800000)
            return true;
        else {
            schoolCode.setError("School code not valid");
            schoolCode.requestFocus();
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps from child 1 to child 0 only. On child 0, 2 or 3 it leaves the activity, so
        // the OTP page never returns to the form.
        if (flipper.getDisplayedChild() > 0 && flipper.getDisplayedChild() < 2)
            flipper.setDisplayedChild(flipper.getDisplayedChild() - 1);
        else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks don't touch views after the activity is gone.
        if (resendTimer != null) resendTimer.cancel();
        super.onDestroy();
    }

    private void fetchSchoolDetail(String schoolCode) {
        if (isHaveNetworkConnection()) {
            // The service is given this activity as its DataDownloadStatus listener, and
            // completed() and error() below handle its GetSchoolBySchoolCode task.
            new GetSchoolBySchoolCodeService(this, schoolCode).call();
        } else {
            showNetworkConnectionAlert();
        }
    }

    @Override
    public void started(String message, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask apiTask) {
        Log.i(TAG, "completed-" + apiTask.name());
        switch (apiTask) {
            // Nothing is done for profile results on this screen.
            case Get_User_Profile:
                break;
            case GetSchoolBySchoolCode:
                // The result is cast without a check. A null result leaves schoolDetail empty, and
                // fillSchoolDetail then hides the name.
                schoolDetail = (SchoolDetail) object;
                fillSchoolDetail(schoolDetail);
                break;

        }
    }

    private void fillSchoolDetail(SchoolDetail schoolDetail) {
        if (schoolDetail != null) {
            schoolName.setText(schoolDetail.getSchoolName());
            schoolName.setVisibility(View.VISIBLE);
        } else {
            schoolName.setVisibility(View.GONE);
        }
    }

    @Override
    public void error(String message, EnumUtil.ApiTask apiTask) {
        Log.i(TAG, "error-" + message);
        showToast(message);
        // A failed school lookup clears schoolDetail, so a later save stops at isSchoolExist.
        if (apiTask == EnumUtil.ApiTask.GetSchoolBySchoolCode) {
            schoolName.setVisibility(View.GONE);
            schoolDetail = null;
        }
    }


    /**
     * One handler serves all seven buttons, dispatching on the clicked view's id.
     */
    @OnClick({R.id.login, R.id.btnNext, R.id.btnSave, R.id.datepickerDOB,
            R.id.searchSchoolCode, R.id.verifyOTP, R.id.resend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                intent.putExtra("UserTypeId", 3);
                startActivity(intent);
                finish();
                break;
            case R.id.btnNext:
                // The && chain stops at the first failing check, so later checks and their
                // messages don't run.
                if (checkETValidation(fname) && checkETValidation(lname) && checkDateValidation(tvDOB)
                        && checkETMobileValidation(mobile) &&
                        checkEmail()) {
                    flipper.setDisplayedChild(1);
                }
                break;
            case R.id.btnSave:
            // Resend shares the save path, so it re-validates the current fields and makes a fresh
            // OTP request, which replaces guid and restarts the timer.
            case R.id.resend:
                if (checkETValidation(fname) && checkETValidation(lname) && checkDateValidation(tvDOB)
                        && checkETMobileValidation(mobile) &&
                        checkEmail() && checkETSchoolCodeValidation(schoolCode) && isSchoolExist()
                        && checkSpinnerValidation(spinClass) && checkEnrollment()
                ) {
                    if (isHaveNetworkConnection())

                        requestOTP();
                    else
                        showNetworkConnectionAlert();
                }
                break;

            case R.id.datepickerDOB:
                openDatePicker();
                break;
            case R.id.searchSchoolCode:
                // Only opens the school list; nothing here reads a result from it.
                startActivity(new Intent(this, SchoolListActivity.class));
                break;
            case R.id.verifyOTP:
                if (isHaveNetworkConnection())
                    validateOTP();
                else
                    showNetworkConnectionAlert();
                break;
        }
    }

    /**
     * Fails with a toast when no lookup for the current code has succeeded.
     */
    private boolean isSchoolExist() {
        if (schoolDetail != null)
            return true;
        else {
            showToast("Enter school code is not valid");
            return false;
        }
    }

    /**
     * An unanswered radio group shows a toast and fails. "Yes" requires a non-empty enrollment
     * number, and "No" passes.
     */
    private boolean checkEnrollment() {
        if (isOptionSelected(radioGroupIsAlreadyEnrolled)) {
            if (isAlreadyEnrolled)
                return checkETValidation(enrolmentNumber);
            else
                return true;
        } else {
            showToast(getString(R.string.already_enrolled));
        }
        return false;
    }

    /**
     * Hides resend for 45 seconds and shows whole seconds left by integer division. For example,
     * 30 900 ms left shows 30.
     */
    private void startTimer() {
        resendMsg.setVisibility(View.VISIBLE);
        resend.setVisibility(View.GONE);
        if (resendTimer != null) resendTimer.cancel();
        resendTimer = new CountDownTimer(45000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                resendMsg.setText("Resend OTP after 45 seconds, Times remaining: " + (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                resendMsg.setVisibility(View.GONE);
                resend.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * A blank email is accepted. Otherwise the text must pass the email format check.
     */
    private boolean checkEmail() {
        if (email.getText().toString().trim().length() > 0) {
            return checkETEmailValidation(email);
        } else
            return true;

    }


    /**
     * Tests only that the text is non-empty. In this class the text is set only by onDateSet.
     */
    private boolean checkDateValidation(TextView tvDOB) {
        if (tvDOB != null) {
            if (tvDOB.getText().toString().length() > 0) {
                return true;
            } else {
                showToast(getString(R.string.dob_is_required));
            }

        }
        return false;
    }

    /**
     * Limits the choice to dates from 1 January 1958 to 1 December 2008, where 11 is December. It
     * opens at the last picked date, or at 1 August 2002 before any pick.
     */
    private void openDatePicker() {
        SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(this)
                .showDaySpinner(true)
                .spinnerTheme(R.style.NumberPickerStyle)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(selectedYear, selectedMonth, selectedDay)
                .maxDate(2008, 11, 1)
                .minDate(1958, 0, 1);
        DatePickerDialog dialog = builder.build();
        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, final int year, int month, final int dayOfMonth) {
        selectedDay = dayOfMonth;
        selectedMonth = month;
        selectedYear = year;

        // Pads the day and the one-based month to two digits. For example, year 2003, month 0 and
        // day 5 give "05/01/2003".
        tvDOB.setText((dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth) + "/" +
                ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "/" + year);
    }

    /**
     * Writes a ROOT element holding one ROWS element whose attributes carry the form data.
     * UserTypeID is fixed at 3, and EnrollNo is empty when the student is not enrolled. On a
     * serializer exception it logs the stack trace and returns what was written so far.
     */
    private String getXMLString() {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");

            serializer.startTag("", "ROWS");
            serializer.attribute("", "UserTypeID", String.valueOf(3));
            serializer.attribute("", "FName", fname.getText().toString().trim());
            serializer.attribute("", "LName", lname.getText().toString().trim());
            serializer.attribute("", "MobileNo", mobile.getText().toString().trim());
            serializer.attribute("", "EmailID", email.getText().toString().trim());
            serializer.attribute("", "DOB", tvDOB.getText().toString().trim());
            serializer.attribute("", "classID", selectedClassId + "");
            serializer.attribute("", "school_code", schoolCode.getText().toString().trim());
            serializer.attribute("", "EnrollNo", isAlreadyEnrolled ? enrolmentNumber.getText().toString().trim() : "");
            serializer.attribute("", "IMEI", imei);
            serializer.attribute("", "IPAddress", String.valueOf(getLocalIpAddress()));
            serializer.endTag("", "ROWS");

            serializer.endTag("", "ROOT");

            serializer.endDocument();
            Log.i("Pojo to xml",writer.toString());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * Sends the XML as the TheXML parameter of a GET request with a 60-second timeout. The
     * progress dialog opened here is hidden in both callbacks.
     */
    public void requestOTP() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("TheXML", getXMLString());
        params.put("serviceCode", "YOUR_SERVICE_CODE");
        client.setTimeout(60000);
        progressDialog.showProgress(this, getString(R.string.pleaseWait), false);
        client.get("https://exam-board.example/api/teacher/make_OTP_Request", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String json) {
                progressDialog.hideProgress();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("STATUS");
                    String Message = jsonObject.getString("Message");
                    showToast(Message);
                    // Any status other than 1 only shows the server message and leaves the form on
                    // the same page.
                    if (status == 1) {
                        // fillDetail reads schoolDetail, which isSchoolExist confirmed before the
                        // request was sent.
                        fillDetail();
                        flipper.setDisplayedChild(2);
                        requestedOTP = jsonObject.getString("OTP");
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
     * Fills the confirmation texts from the same trimmed fields that were sent. The school shows
     * as its name followed by the code in brackets, and an empty email shows "NA".
     */
    private void fillDetail() {
        name.setText(fname.getText().toString().trim() + " " + lname.getText().toString().trim());
        tvMobile.setText(mobile.getText().toString().trim());
        tvSchoolCode.setText(schoolDetail.getSchoolName() + " [" + schoolCode.getText().toString().trim() + "]");
        if (email.getText().toString() != null && email.getText().toString().length() > 0) {
            tvEmail.setText(email.getText().toString().trim());
        } else {
            tvEmail.setText("NA");
        }
    }

    /**
     * Sends the entered OTP with the guid from the last successful request and the same name, date
     * of birth and mobile. guid is null if no request has succeeded.
     */
    public void validateOTP() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("serviceCode", "YOUR_SERVICE_CODE");
        params.put("OTP", String.valueOf(otpView.getText()).trim());
        params.put("GUID", guid);
        params.put("FName", fname.getText().toString().trim());
        params.put("LName", lname.getText().toString().trim());
        params.put("DOB", tvDOB.getText().toString().trim());
        params.put("MobileNo", mobile.getText().toString().trim());
        client.setTimeout(60000);
        progressDialog.showProgress(this, getString(R.string.pleaseWait), false);
        client.get("https://exam-board.example/api/student/verifyOTP_CreateUser", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String json) {
                progressDialog.hideProgress();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("STATUS");
                    String Message = jsonObject.getString("Message");
                    showToast(Message);
                    // On success the flipper moves to child 3. Any other status leaves the OTP
                    // page open so the code can be entered again.
                    if (status == 1) {
                        flipper.setDisplayedChild(3);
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


}
