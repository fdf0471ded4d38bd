/*
 * Connects SubjectListActivity's five annotated view fields to views in its layout and clears them
 * again. The constructor looks up each view by id and expected type and writes it to the target.
 * unbind drops the target and nulls those fields, and it allows only one call.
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

public class SubjectListActivity_ViewBinding implements Unbinder {
  private SubjectListActivity target;

  @UiThread
  public SubjectListActivity_ViewBinding(SubjectListActivity target) {
    // Searches from the window's decor view, so setContentView must already have placed the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectListActivity_ViewBinding(SubjectListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the expected class, and names the quoted
    // field in the error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubjectListActivity target = this.target;
    // After the first unbind the target is null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.btnLogin = null;
    target.btnHelp = null;
    target.toolbar = null;
    target.recyclerView = null;
  }
}
