/*
 * Binds the three views of an e-book row (subject text, chapter text and the clickable container)
 * into the holder's fields, and unbind releases them. After the first unbind the target reference
 * is null, so a repeated unbind throws IllegalStateException instead of clearing the fields twice.
 */
package in.nic.bhopal.mpbse.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class EBookAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EBookAdapter.MyViewHolder target;

  public EBookAdapter$MyViewHolder_ViewBinding(EBookAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.chapterName = Utils.findRequiredViewAsType(source, R.id.chapterName, "field 'chapterName'", TextView.class);
    target.subjectView = Utils.findRequiredViewAsType(source, R.id.subjectView, "field 'subjectView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EBookAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields marks the binding as spent, even though the fields are
    // reset only afterwards.
    this.target = null;

    target.subject = null;
    target.chapterName = null;
    target.subjectView = null;
  }
}
