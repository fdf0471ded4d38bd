/*
 * Connects five views of the document fragment's layout to its fields by id, checking each one's
 * type. Clicks on the captured-photo image and on the capture button go to the fragment's
 * onViewClicked. unbind nulls those fields and removes both listeners, and a second unbind throws.
 */
package in.nic.bhopal.mpbse.activity.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class AddDocumentFragment_ViewBinding implements Unbinder {
    private AddDocumentFragment target;

    private View view7f0a018d;

    private View view7f0a0074;

    /**
     * source must be the inflated fragment root, because every view below is required and a
     * missing id throws.
     */
    public AddDocumentFragment_ViewBinding(final AddDocumentFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step; it is used for views that need no
        // click listener.
        target.labelCaptureImage = Utils.findRequiredViewAsType(source, R.id.labelCaptureImage, "field 'labelCaptureImage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivCapturedPhoto, "field 'ivCapturedPhoto' and method 'onViewClicked'");
        target.ivCapturedPhoto = Utils.castView(view, R.id.ivCapturedPhoto, "field 'ivCapturedPhoto'", ImageView.class);
        view7f0a018d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btnCapturePhoto, "field 'btnCapturePhoto' and method 'onViewClicked'");
        target.btnCapturePhoto = Utils.castView(view, R.id.btnCapturePhoto, "field 'btnCapturePhoto'", ImageButton.class);
        view7f0a0074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The spinner is only stored; its item listener is attached by the fragment in fillUI, not
        // here.
        target.spinPaymentMode = Utils.findRequiredViewAsType(source, R.id.spinPaymentMode, "field 'spinPaymentMode'", Spinner.class);
    }

    @Override
    public void unbind() {
        AddDocumentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labelCaptureImage = null;
        target.ivCapturedPhoto = null;
        target.imageLayout = null;
        target.btnCapturePhoto = null;
        target.spinPaymentMode = null;

        // Only the two clickable views were kept, so only their listeners need removing after the
        // fields are cleared.
        view7f0a018d.setOnClickListener(null);
        view7f0a018d = null;
        view7f0a0074.setOnClickListener(null);
        view7f0a0074 = null;
    }
}
