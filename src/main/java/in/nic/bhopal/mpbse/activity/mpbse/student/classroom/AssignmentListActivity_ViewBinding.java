/*
 * Connects the annotated view fields of AssignmentListActivity to views in its layout and releases
 * them later. The constructor looks up each view by id and expected type and stores it on the
 * target. unbind sets those fields to null and may be called only once.
 */
package in.nic.bhopal.mpbse.activity.mpbse.student.classroom;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class AssignmentListActivity_ViewBinding implements Unbinder {
  private AssignmentListActivity target;

  @UiThread
  public AssignmentListActivity_ViewBinding(AssignmentListActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run for
    // the lookups to find anything.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignmentListActivity_ViewBinding(AssignmentListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AssignmentListActivity target = this.target;
    // The target is cleared below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.btnLogin = null;
    target.btnHelp = null;
    target.toolbar = null;
    target.recyclerView = null;
  }
}
