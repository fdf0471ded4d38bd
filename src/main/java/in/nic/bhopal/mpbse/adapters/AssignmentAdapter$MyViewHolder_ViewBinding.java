/*
 * Wires the views of one assignment list row into the holder's fields and clears them again. The
 * constructor looks up each required view by its id in the row and casts it to the expected type.
 * unbind nulls the same five fields and can run only once, since a second call finds the target
 * already cleared and throws.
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

public class AssignmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AssignmentAdapter.MyViewHolder target;

  public AssignmentAdapter$MyViewHolder_ViewBinding(AssignmentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that names the field if the id is absent from the
    // row layout or the view there has a different type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.dueDate = Utils.findRequiredViewAsType(source, R.id.dueDate, "field 'dueDate'", TextView.class);
    target.assignmentView = Utils.findRequiredViewAsType(source, R.id.assignmentView, "field 'assignmentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.name = null;
    target.subject = null;
    target.dueDate = null;
    target.assignmentView = null;
  }
}
