/*
 * Binds TeacherListActivity's five toolbar and list views by resource id, either from the window's
 * decor view or from a given root, and nulls them on unbind. No click listeners are attached, so
 * nothing else needs releasing.
 */
package in.nic.bhopal.mpbse.activity.newui.student;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class TeacherListActivity_ViewBinding implements Unbinder {
  private TeacherListActivity target;

  @UiThread
  public TeacherListActivity_ViewBinding(TeacherListActivity target) {
    // The activity's content view must be set before this constructor runs, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherListActivity_ViewBinding(TeacherListActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherListActivity target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.btnLogin = null;
    target.btnHelp = null;
    target.toolbar = null;
    target.recyclerView = null;
  }
}
