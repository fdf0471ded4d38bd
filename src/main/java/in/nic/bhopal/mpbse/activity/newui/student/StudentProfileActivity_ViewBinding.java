/*
 * Connects each annotated view field of StudentProfileActivity to its view and clears them again.
 * The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor looks up each id under the given source view, checks that it is a TextView and
 * assigns it to the matching field. unbind clears the stored target and every field, and works
 * only once.
 */
package in.nic.bhopal.mpbse.activity.newui.student;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class StudentProfileActivity_ViewBinding implements Unbinder {
  private StudentProfileActivity target;

  /**
   * The decor view holds the content view, so the activity's setContentView must already have run.
   */
  public StudentProfileActivity_ViewBinding(StudentProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, and the quoted field name is the one an error reports when a view is
   * absent or of another type.
   */
  public StudentProfileActivity_ViewBinding(StudentProfileActivity target, View source) {
    this.target = target;

    target.toolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbarTextView, "field 'toolbarTextView'", TextView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.dob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dob'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.enrollmentNumber = Utils.findRequiredViewAsType(source, R.id.enrollmentNumber, "field 'enrollmentNumber'", TextView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentProfileActivity target = this.target;
    // The target is cleared before the fields, so a second call throws here instead of clearing
    // them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTextView = null;
    target.studentName = null;
    target.mobile = null;
    target.email = null;
    target.school = null;
    target.dob = null;
    target.address = null;
    target.enrollmentNumber = null;
    target.className = null;
  }
}
