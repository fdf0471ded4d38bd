/*
 * Fills a UnitAdapter.MyViewHolder's three view fields from the inflated row and clears them again
 * on unbind. The holder is kept in target only until unbind, so a second unbind throws
 * IllegalStateException.
 */
package in.nic.bhopal.mpbse.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class UnitAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private UnitAdapter.MyViewHolder target;

  @UiThread
  public UnitAdapter$MyViewHolder_ViewBinding(UnitAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the row has no view with this id or holds a view of
    // another type, and the quoted field name goes into that error.
    target.unitNo = Utils.findRequiredViewAsType(source, R.id.unitNo, "field 'unitNo'", TextView.class);
    target.unitName = Utils.findRequiredViewAsType(source, R.id.unitName, "field 'unitName'", TextView.class);
    target.unitView = Utils.findRequiredViewAsType(source, R.id.unitView, "field 'unitView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unitNo = null;
    target.unitName = null;
    target.unitView = null;
  }
}
