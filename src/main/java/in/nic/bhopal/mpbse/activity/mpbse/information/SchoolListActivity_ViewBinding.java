/*
 * Fills SchoolListActivity's toolbar title, login and help buttons, toolbar and RecyclerView from
 * a root view, and nulls them again on unbind. No click listeners are attached, so unbind only
 * clears the fields, and it throws if the binding was already cleared.
 */
package in.nic.bhopal.mpbse.activity.mpbse.information;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class SchoolListActivity_ViewBinding implements Unbinder {
    private SchoolListActivity target;

    public SchoolListActivity_ViewBinding(SchoolListActivity target) {
        // The decor view is used as root, so the activity's layout must already be set when this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public SchoolListActivity_ViewBinding(SchoolListActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing or the view has the wrong
        // type.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
        target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The list view is required as well, so a layout without recyclerView fails here instead
        // of in fillList.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SchoolListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.btnLogin = null;
        target.btnHelp = null;
        target.toolbar = null;
        target.recyclerView = null;
    }
}
