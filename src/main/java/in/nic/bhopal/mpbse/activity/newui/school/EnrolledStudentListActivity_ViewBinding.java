/*
 * Connects the six @BindView fields of EnrolledStudentListActivity to views in its layout and
 * clears them again. ButterKnife.bind(this) in onCreate creates this object, and unbind can run
 * only once.
 */
package in.nic.bhopal.mpbse.activity.newui.school;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class EnrolledStudentListActivity_ViewBinding implements Unbinder {
  private EnrolledStudentListActivity target;

  public EnrolledStudentListActivity_ViewBinding(EnrolledStudentListActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public EnrolledStudentListActivity_ViewBinding(EnrolledStudentListActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has another type. The
    // error names the field from the description string, so a layout change fails at bind time
    // instead of later as a null field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.spinClass = Utils.findRequiredViewAsType(source, R.id.spinClass, "field 'spinClass'", Spinner.class);
  }

  @Override
  public void unbind() {
    EnrolledStudentListActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.btnLogin = null;
    target.btnHelp = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.spinClass = null;
  }
}
