/*
 * Connects SelectClassActivity to its layout. It finds the toolbar title, the login and help
 * buttons, the toolbar and four class cards under a root view, and stores them in the activity's
 * fields. Taps on every card go to the activity's single onViewClicked method. The root is either
 * a supplied view or, through the one-argument constructor, the window's decor view, so the
 * activity's content must be set first. Each card view is also kept here so that unbind can detach
 * its listener, and unbind may run only once.
 */
package in.nic.bhopal.mpbse.activity.mpbse.enrollment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class SelectClassActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here is how a second unbind call is detected.
     */
    private SelectClassActivity target;

    private View view7f0a013a;

    private View view7f0a013c;

    private View view7f0a013b;

    private View view7f0a013d;

    public SelectClassActivity_ViewBinding(SelectClassActivity target) {
        // The decor view spans the whole window content, so every id looked up below must already
        // exist in the layout the activity has set.
        this(target, target.getWindow().getDecorView());
    }

    public SelectClassActivity_ViewBinding(final SelectClassActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when the id is absent or the
        // view has another type, so a layout change fails here instead of as a later null.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
        target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // All four cards share the one onViewClicked handler, which receives the tapped view as p0
        // and can tell the cards apart by its id.
        view = Utils.findRequiredView(source, R.id.class_9th, "field 'class9th' and method 'onViewClicked'");
        target.class9th = Utils.castView(view, R.id.class_9th, "field 'class9th'", CardView.class);
        view7f0a013a = view;
        // The debouncing listener ignores further taps that arrive before the main thread has
        // handled the first one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.class_10th, "field 'class10th' and method 'onViewClicked'");
        target.class10th = Utils.castView(view, R.id.class_10th, "field 'class10th'", CardView.class);
        view7f0a013c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.class_11th, "field 'class11th' and method 'onViewClicked'");
        target.class11th = Utils.castView(view, R.id.class_11th, "field 'class11th'", CardView.class);
        view7f0a013b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.class_12th, "field 'class12th' and method 'onViewClicked'");
        target.class12th = Utils.castView(view, R.id.class_12th, "field 'class12th'", CardView.class);
        view7f0a013d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectClassActivity target = this.target;
        // target was nulled by the first call, so any later call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.btnLogin = null;
        target.btnHelp = null;
        target.toolbar = null;
        target.class9th = null;
        target.class10th = null;
        target.class11th = null;
        target.class12th = null;

        // The anonymous listeners capture target, so they are removed to stop the card views from
        // keeping the activity reachable after unbind.
        view7f0a013a.setOnClickListener(null);
        view7f0a013a = null;
        view7f0a013c.setOnClickListener(null);
        view7f0a013c = null;
        view7f0a013b.setOnClickListener(null);
        view7f0a013b = null;
        view7f0a013d.setOnClickListener(null);
        view7f0a013d = null;
    }
}
