/*
 * Finds the heading TextView in a view tree and assigns it to the activity's tvHeading field, then
 * clears that field on unbind.
 */
package in.nic.bhopal.mpbse.moreactivities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class DynamicActionListActivity_ViewBinding implements Unbinder {
    private DynamicActionListActivity target;

    @UiThread
    public DynamicActionListActivity_ViewBinding(DynamicActionListActivity target) {
        // With no explicit root, the window's decor view is searched, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicActionListActivity_ViewBinding(DynamicActionListActivity target, View source) {
        this.target = target;

        target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicActionListActivity target = this.target;
        // The target is nulled after the first unbind, so a second call throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeading = null;
    }
}
