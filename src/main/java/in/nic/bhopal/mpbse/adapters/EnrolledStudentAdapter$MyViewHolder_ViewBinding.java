/*
 * Copies four views of an enrolled-student row (name text, gender text, image and container
 * layout) from the row into the matching holder fields by id, and unbind resets them to null. The
 * stored target acts as a once-only flag: unbind reads it, throws if it is already null, and
 * clears it before touching the fields.
 */
package in.nic.bhopal.mpbse.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class EnrolledStudentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EnrolledStudentAdapter.MyViewHolder target;

  public EnrolledStudentAdapter$MyViewHolder_ViewBinding(
      EnrolledStudentAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The name field is bound to the student_name id, so the layout id and the Java field name
    // differ here.
    target.studentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.subjectView = Utils.findRequiredViewAsType(source, R.id.subjectView, "field 'subjectView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrolledStudentAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentName = null;
    target.gender = null;
    target.imageView = null;
    target.subjectView = null;
  }
}
