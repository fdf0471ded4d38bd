/*
 * Binds the signup screen's views to StudentSignup's fields and routes clicks on seven of them to
 * the activity's single onViewClicked handler. The constructor looks up each view by resource id
 * under the source view, casts it to the field's declared type and stores it on the target. For
 * clickable views it also keeps the view in a private field and attaches a debouncing listener.
 * unbind reverses this: it clears the target's fields, then detaches those listeners, and may be
 * called once only.
 */
package in.nic.bhopal.mpbse.activity.newui.student;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.mukesh.OtpView;

import in.nic.bhopal.mpbse.R;

/**
 * Holds the activity whose fields it fills; it is null after unbind, which is how a second unbind
 * call is detected.
 */
public class StudentSignup_ViewBinding implements Unbinder {
  private StudentSignup target;

  /**
   * Kept only so unbind can later remove this view's click listener; the six fields below do the
   * same for the other clickable views.
   */
  private View btnSaveBoundView;

  private View loginBoundView;

  private View datepickerDOBBoundView;

  private View resendBoundView;

  private View verifyOTPBoundView;

  private View searchSchoolCodeBoundView;

  private View btnNextBoundView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs or the required lookups fail.
   */
  @UiThread
  public StudentSignup_ViewBinding(StudentSignup target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentSignup_ViewBinding(final StudentSignup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // absent from the layout, so a layout without btnSave fails at bind time rather than with a
    // later null pointer.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    // castView throws if the found view is not a Button, so a type mismatch also fails at bind
    // time.
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveBoundView = view;
    // The debouncing listener drops a further click that arrives before the current one has been
    // handled, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each clickable view passes itself in, so onViewClicked must tell the buttons apart from
        // the clicked view; there are no per-button handlers.
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call for fields that need no
    // listener.
    target.otpView = Utils.findRequiredViewAsType(source, R.id.otp_view, "field 'otpView'", OtpView.class);
    target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewFlipper.class);
    target.resendMsg = Utils.findRequiredViewAsType(source, R.id.resendMsg, "field 'resendMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    loginBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDOB = Utils.findRequiredViewAsType(source, R.id.tvDOB, "field 'tvDOB'", TextView.class);
    view = Utils.findRequiredView(source, R.id.datepickerDOB, "field 'datepickerDOB' and method 'onViewClicked'");
    target.datepickerDOB = Utils.castView(view, R.id.datepickerDOB, "field 'datepickerDOB'", ImageView.class);
    datepickerDOBBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.fname = Utils.findRequiredViewAsType(source, R.id.fname, "field 'fname'", TextInputEditText.class);
    target.lname = Utils.findRequiredViewAsType(source, R.id.lname, "field 'lname'", TextInputEditText.class);
    target.schoolCode = Utils.findRequiredViewAsType(source, R.id.school_code, "field 'schoolCode'", TextInputEditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextInputEditText.class);
    target.toolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbarTextView, "field 'toolbarTextView'", TextView.class);
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btnLogout, "field 'btnLogout'", ImageButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dateLabel2 = Utils.findRequiredViewAsType(source, R.id.date_label2, "field 'dateLabel2'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.resend, "field 'resend' and method 'onViewClicked'");
    target.resend = Utils.castView(view, R.id.resend, "field 'resend'", Button.class);
    resendBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSchoolCode = Utils.findRequiredViewAsType(source, R.id.tvSchoolCode, "field 'tvSchoolCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.verifyOTP, "field 'verifyOTP' and method 'onViewClicked'");
    target.verifyOTP = Utils.castView(view, R.id.verifyOTP, "field 'verifyOTP'", Button.class);
    verifyOTPBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.radioGroupIsAlreadyEnrolled = Utils.findRequiredViewAsType(source, R.id.radioGroupIsAlreadyEnrolled, "field 'radioGroupIsAlreadyEnrolled'", RadioGroup.class);
    target.enrolmentNumber = Utils.findRequiredViewAsType(source, R.id.enrolment_number, "field 'enrolmentNumber'", TextInputEditText.class);
    target.alreadyEnrollLayout = Utils.findRequiredViewAsType(source, R.id.alreadyEnrollLayout, "field 'alreadyEnrollLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.searchSchoolCode, "field 'searchSchoolCode' and method 'onViewClicked'");
    target.searchSchoolCode = Utils.castView(view, R.id.searchSchoolCode, "field 'searchSchoolCode'", TextView.class);
    searchSchoolCodeBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.spinClass = Utils.findRequiredViewAsType(source, R.id.spinClass, "field 'spinClass'", Spinner.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.schoolName, "field 'schoolName'", TextView.class);
  }

  /**
   * Must run on the main thread before the activity releases its views; because of CallSuper, any
   * override must call through to this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    StudentSignup target = this.target;
    // A second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the bindings count as released even if a later step throws.
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object is still alive.
    target.btnSave = null;
    target.otpView = null;
    target.flipper = null;
    target.resendMsg = null;
    target.login = null;
    target.tvDOB = null;
    target.datepickerDOB = null;
    target.name = null;
    target.tvMobile = null;
    target.tvEmail = null;
    target.fname = null;
    target.lname = null;
    target.schoolCode = null;
    target.email = null;
    target.toolbarTextView = null;
    target.btnLogout = null;
    target.toolbar = null;
    target.dateLabel2 = null;
    target.mobile = null;
    target.resend = null;
    target.tvSchoolCode = null;
    target.verifyOTP = null;
    target.radioGroupIsAlreadyEnrolled = null;
    target.enrolmentNumber = null;
    target.alreadyEnrollLayout = null;
    target.searchSchoolCode = null;
    target.btnNext = null;
    target.spinClass = null;
    target.schoolName = null;

    // Each listener captures the target, so the listeners are detached too; otherwise a view kept
    // elsewhere could still reach the activity.
    btnSaveBoundView.setOnClickListener(null);
    btnSaveBoundView = null;
    loginBoundView.setOnClickListener(null);
    loginBoundView = null;
    datepickerDOBBoundView.setOnClickListener(null);
    datepickerDOBBoundView = null;
    resendBoundView.setOnClickListener(null);
    resendBoundView = null;
    verifyOTPBoundView.setOnClickListener(null);
    verifyOTPBoundView = null;
    searchSchoolCodeBoundView.setOnClickListener(null);
    searchSchoolCodeBoundView = null;
    btnNextBoundView.setOnClickListener(null);
    btnNextBoundView = null;
  }
}
