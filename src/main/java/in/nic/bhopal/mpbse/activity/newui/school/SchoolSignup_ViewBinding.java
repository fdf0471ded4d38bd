/*
 * Connects SchoolSignup's view fields to the layout and to its click handling. The constructor
 * looks up each id in the given root view, casts it to the field's type and stores it on the
 * target. Five views (btnSave, login, resend, verifyOTP, searchSchoolCode) also get a listener
 * that forwards the click to onViewClicked, and those five are kept in fields of this class.
 * unbind reverses all of it and may run only once.
 */
package in.nic.bhopal.mpbse.activity.newui.school;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.mukesh.OtpView;

import in.nic.bhopal.mpbse.R;

public class SchoolSignup_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the bindings as already released.
     */
    private SchoolSignup target;

    /**
     * These five fields each hold one clickable view, so that unbind can remove its listener
     * later.
     */
    private View view7f0a0089;

    private View view7f0a01b6;

    private View view7f0a0270;

    private View view7f0a02a4;

    private View view7f0a03d8;

    public SchoolSignup_ViewBinding(SchoolSignup target) {
        // Uses the window's decor view as the root, so the layout must already be set;
        // SchoolSignup.onCreate calls setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    public SchoolSignup_ViewBinding(final SchoolSignup target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method when the id is missing
        // from the layout, so a layout change that drops one of these ids breaks the screen at
        // bind time.
        view =Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
        view7f0a0089=view;
        // DebouncingOnClickListener drops a repeat tap that arrives before the first one has been
        // handled, which limits duplicate OTP or validation requests from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
        // The views from here on are bound by type only, with no listener. btnLogout and toolbar
        // are bound too but get no click handling here.
        target.otpView = Utils.findRequiredViewAsType(source, R.id.otp_view, "field 'otpView'", OtpView.class);
        target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewFlipper.class);
        target.resendMsg = Utils.findRequiredViewAsType(source, R.id.resendMsg, "field 'resendMsg'", TextView.class);
        view =Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
        target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
        view7f0a01b6=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
        target.schoolCode = Utils.findRequiredViewAsType(source, R.id.school_code, "field 'schoolCode'", TextInputEditText.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextInputEditText.class);
        target.toolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbarTextView, "field 'toolbarTextView'", TextView.class);
        target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btnLogout, "field 'btnLogout'", ImageButton.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextInputEditText.class);
        view =Utils.findRequiredView(source, R.id.resend, "field 'resend' and method 'onViewClicked'");
        target.resend = Utils.castView(view, R.id.resend, "field 'resend'", Button.class);
        view7f0a0270=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
        target.tvSchoolCode = Utils.findRequiredViewAsType(source, R.id.tvSchoolCode, "field 'tvSchoolCode'", TextView.class);
        view =Utils.findRequiredView(source, R.id.verifyOTP, "field 'verifyOTP' and method 'onViewClicked'");
        target.verifyOTP = Utils.castView(view, R.id.verifyOTP, "field 'verifyOTP'", Button.class);
        view7f0a03d8=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
        view =Utils.findRequiredView(source, R.id.searchSchoolCode, "field 'searchSchoolCode' and method 'onViewClicked'");
        target.searchSchoolCode = Utils.castView(view, R.id.searchSchoolCode, "field 'searchSchoolCode'", TextView.class);
        view7f0a02a4=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
        target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
        target.DistrictName = Utils.findRequiredViewAsType(source, R.id.District_Name, "field 'DistrictName'", TextView.class);
        target.Division = Utils.findRequiredViewAsType(source, R.id.Division, "field 'Division'", TextView.class);
        target.schoolType = Utils.findRequiredViewAsType(source, R.id.school_type, "field 'schoolType'", TextView.class);
        target.principalName = Utils.findRequiredViewAsType(source, R.id.principalName, "field 'principalName'", TextView.class);
        target.principalMobile = Utils.findRequiredViewAsType(source, R.id.principalMobile, "field 'principalMobile'", TextView.class);
        target.schoolDetailLayout = Utils.findRequiredViewAsType(source, R.id.schoolDetailLayout, "field 'schoolDetailLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SchoolSignup target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing anything makes any later unbind call fail the check
        // above.
        this.target = null;

        target.btnSave = null;
        target.otpView = null;
        target.flipper = null;
        target.resendMsg = null;
        target.login = null;
        target.name = null;
        target.tvMobile = null;
        target.tvEmail = null;
        target.schoolCode = null;
        target.email = null;
        target.toolbarTextView = null;
        target.btnLogout = null;
        target.toolbar = null;
        target.mobile = null;
        target.resend = null;
        target.tvSchoolCode = null;
        target.verifyOTP = null;
        target.searchSchoolCode = null;
        target.schoolName = null;
        target.DistrictName = null;
        target.Division = null;
        target.schoolType = null;
        target.principalName = null;
        target.principalMobile = null;
        target.schoolDetailLayout = null;

        // Removing each listener drops the listener's reference to the target, so the activity can
        // be collected even if one of these views outlives it.
        view7f0a0089.setOnClickListener(null);
        view7f0a0089=null;
        view7f0a01b6.setOnClickListener(null);
        view7f0a01b6=null;
        view7f0a0270.setOnClickListener(null);
        view7f0a0270=null;
        view7f0a03d8.setOnClickListener(null);
        view7f0a03d8=null;
        view7f0a02a4.setOnClickListener(null);
        view7f0a02a4=null;
    }
}
