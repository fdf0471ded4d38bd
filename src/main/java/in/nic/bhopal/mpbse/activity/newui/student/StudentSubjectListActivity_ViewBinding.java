/*
 * Binds the six views that StudentSubjectListActivity needs, by resource id from the window's
 * decor view or from a given root, and clears them again on unbind. No listeners are attached
 * here, so unbind only nulls fields.
 */
package in.nic.bhopal.mpbse.activity.newui.student;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class StudentSubjectListActivity_ViewBinding implements Unbinder {
  private StudentSubjectListActivity target;

  @UiThread
  public StudentSubjectListActivity_ViewBinding(StudentSubjectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentSubjectListActivity_ViewBinding(StudentSubjectListActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing from the layout or the view has a
    // different type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.spinClass = Utils.findRequiredViewAsType(source, R.id.spinClass, "field 'spinClass'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentSubjectListActivity target = this.target;
    // Unbinding twice throws IllegalStateException; target is nulled first so that a repeat call
    // is caught.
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
