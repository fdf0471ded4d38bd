/*
 * Routes clicks on the view with id subject, found under source, to the adapter's onViewClicked
 * through a listener that drops rapid repeat clicks. The view is kept in view7f0a0300 so unbind
 * can remove the listener; unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package in.nic.bhopal.mpbse.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class VideoLectureAdapter_ViewBinding implements Unbinder {
  private VideoLectureAdapter target;

  private View view7f0a0300;

  @UiThread
  public VideoLectureAdapter_ViewBinding(final VideoLectureAdapter target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, naming the bound method in the
    // message.
    view = Utils.findRequiredView(source, R.id.subject, "method 'onViewClicked'");
    view7f0a0300 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0300.setOnClickListener(null);
    view7f0a0300 = null;
  }
}
