/*
 * Finds the view with the subject id inside the source and routes its clicks to the adapter's
 * onViewClicked, through a debouncing listener that drops rapid repeats. The view reference is
 * stored so that unbind can detach the listener and drop the reference. A second unbind throws
 * because the target is already null.
 */
package in.nic.bhopal.mpbse.adapters;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class EnrolledStudentAdapter_ViewBinding implements Unbinder {
  private EnrolledStudentAdapter target;

  private View subjectView;

  public EnrolledStudentAdapter_ViewBinding(final EnrolledStudentAdapter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.subject, "method 'onViewClicked'");
    subjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrolledStudentAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    subjectView.setOnClickListener(null);
    subjectView = null;
  }
}
