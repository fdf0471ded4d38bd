/*
 * Connects the adapter's onViewClicked method to the view with the subject id in the source,
 * wrapping the call in a debouncing listener so a burst of taps triggers it once. unbind detaches
 * that listener and forgets the view. It refuses a second call by throwing when the target is
 * already cleared.
 */
package in.nic.bhopal.mpbse.adapters;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class MyClassAdapter_ViewBinding implements Unbinder {
  private MyClassAdapter target;

  private View subjectView;

  public MyClassAdapter_ViewBinding(final MyClassAdapter target, View source) {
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
    MyClassAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    subjectView.setOnClickListener(null);
    subjectView = null;
  }
}
