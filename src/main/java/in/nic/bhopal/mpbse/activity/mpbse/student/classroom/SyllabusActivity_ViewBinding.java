/*
 * Connects SyllabusActivity's four annotated view fields to views in its layout and clears them
 * again. The constructor looks up and stores each view, and unbind nulls the fields; unbind may be
 * called only once.
 */
package in.nic.bhopal.mpbse.activity.mpbse.student.classroom;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class SyllabusActivity_ViewBinding implements Unbinder {
  private SyllabusActivity target;

  @UiThread
  public SyllabusActivity_ViewBinding(SyllabusActivity target) {
    // Uses the decor view as the search root, so the layout has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyllabusActivity_ViewBinding(SyllabusActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is of another type, and names the quoted field in
    // the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SyllabusActivity target = this.target;
    // Calling unbind twice reaches a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.btnLogin = null;
    target.btnHelp = null;
    target.toolbar = null;
  }
}
