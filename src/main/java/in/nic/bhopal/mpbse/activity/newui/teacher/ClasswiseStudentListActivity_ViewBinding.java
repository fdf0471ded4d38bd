/*
 * Connects ClasswiseStudentListActivity's view fields to the views in its layout and later
 * releases them. The one-argument constructor searches the window's decor view, and the
 * two-argument form searches any root view it is given. unbind sets every field back to null and
 * may run only once per binding.
 */
package in.nic.bhopal.mpbse.activity.newui.teacher;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class ClasswiseStudentListActivity_ViewBinding implements Unbinder {
	private ClasswiseStudentListActivity target;

	@UiThread
	public ClasswiseStudentListActivity_ViewBinding(ClasswiseStudentListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ClasswiseStudentListActivity_ViewBinding(ClasswiseStudentListActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws, naming the quoted field in its message, when the id is
		// missing or the view is not of the requested class.
		target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
		target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
		target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ClasswiseStudentListActivity target = this.target;
		// A second unbind throws, because the first one already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbarTitle = null;
		target.btnLogin = null;
		target.btnHelp = null;
		target.toolbar = null;
		target.recyclerView = null;
	}
}
