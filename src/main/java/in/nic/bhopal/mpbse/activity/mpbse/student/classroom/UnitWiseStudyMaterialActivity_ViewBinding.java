/*
 * Fills the activity's four view fields by looking up each id under a root view, and clears them
 * again in unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType fails when a view is missing or has the wrong type, and the quoted field
 * name is used in that failure's message.
 */
package in.nic.bhopal.mpbse.activity.mpbse.student.classroom;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class UnitWiseStudyMaterialActivity_ViewBinding implements Unbinder {
  private UnitWiseStudyMaterialActivity target;

  public UnitWiseStudyMaterialActivity_ViewBinding(UnitWiseStudyMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnitWiseStudyMaterialActivity_ViewBinding(UnitWiseStudyMaterialActivity target,
      View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    UnitWiseStudyMaterialActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.btnLogin = null;
    target.btnHelp = null;
    target.toolbar = null;
  }
}
