/*
 * Attaches the adapter's onViewClicked handler to the view with the subject id found in the given
 * source view. It uses ButterKnife's debouncing listener, so closely spaced clicks do not each
 * fire. The found view is kept so that unbind can remove the listener, and a second unbind throws.
 */
package in.nic.bhopal.mpbse.adapters;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class EBookAdapter_ViewBinding implements Unbinder {
  private EBookAdapter target;

  private View subjectView;

  public EBookAdapter_ViewBinding(final EBookAdapter target, View source) {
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
    EBookAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    subjectView.setOnClickListener(null);
    subjectView = null;
  }
}
