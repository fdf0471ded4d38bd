/*
 * Fills HelpHomeActivity's toolbar title, login and help buttons and toolbar from a root view, and
 * clears them again on unbind. No click listeners are attached, so unbind only nulls the fields,
 * and it throws if the binding was already cleared.
 */
package in.nic.bhopal.mpbse.activity.mpbse.help;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class HelpHomeActivity_ViewBinding implements Unbinder {
    private HelpHomeActivity target;

    public HelpHomeActivity_ViewBinding(HelpHomeActivity target) {
        // Using the decor view as root requires the activity's content view to be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public HelpHomeActivity_ViewBinding(HelpHomeActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing from the layout or the view
        // has the wrong type.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
        target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        HelpHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.btnLogin = null;
        target.btnHelp = null;
        target.toolbar = null;
    }
}
