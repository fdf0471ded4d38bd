/*
 * Looks up five views of a class row (class name, subject, image, unit total and container) by id,
 * stores them in the holder, and later clears those references in unbind. A missing id or a view
 * of the wrong type makes the constructor fail with a message that names the field. unbind may run
 * once; a second call throws because the target has already been set to null.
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

public class MyClassAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyClassAdapter.MyViewHolder target;

  public MyClassAdapter$MyViewHolder_ViewBinding(MyClassAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.clasName = Utils.findRequiredViewAsType(source, R.id.clasName, "field 'clasName'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.totalUnit = Utils.findRequiredViewAsType(source, R.id.totalUnit, "field 'totalUnit'", TextView.class);
    target.subjectView = Utils.findRequiredViewAsType(source, R.id.subjectView, "field 'subjectView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clasName = null;
    target.subject = null;
    target.imageView = null;
    target.totalUnit = null;
    target.subjectView = null;
  }
}
