/*
 * Connects LMHomeActivity's four annotated view fields to views found by id, and clears them again
 * in unbind. The one-argument constructor searches the activity's window decor view. Each lookup
 * passes the field name, which ButterKnife uses in its error when the id is missing or the view
 * has the wrong type.
 */
package in.nic.bhopal.mpbse.activity.mpbse.lm;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class LMHomeActivity_ViewBinding implements Unbinder {
  private LMHomeActivity target;

  public LMHomeActivity_ViewBinding(LMHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LMHomeActivity_ViewBinding(LMHomeActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LMHomeActivity target = this.target;
    // unbind may run only once: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.btnLogin = null;
    target.btnHelp = null;
    target.toolbar = null;
  }
}
