/*
 * Assigns each view field of a BasicDetailFragment from an id in source, and clears them again in
 * unbind. Every lookup is required. A missing id or a wrong view type makes the constructor throw
 * with a message naming the field, so layout ids and field types must stay in step. unbind nulls
 * each field and removes the date icon's listener. It may run once; a second call throws
 * IllegalStateException.
 */
package in.nic.bhopal.mpbse.activity.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

/**
 * Butter Knife binder for BasicDetailFragment: finds its views in the inflated
 * fragment_basic_detail and sends clicks on the date picker icon to onViewClicked.
 */
public class BasicDetailFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind. A null here is what marks the bindings as already released.
     */
    private BasicDetailFragment target;

    /**
     * Kept apart from target.datepickerDOB so unbind can still remove the listener after that
     * field has been cleared.
     */
    private View view_datepickerDOB;

    public BasicDetailFragment_ViewBinding(final BasicDetailFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with a message naming the field when the id is absent from
        // source, and later fields then stay unset.
        target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", TextInputEditText.class);
        target.middleName = Utils.findRequiredViewAsType(source, R.id.middle_name, "field 'middleName'", TextInputEditText.class);
        target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", TextInputEditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextInputEditText.class);
        target.parent_phone = Utils.findRequiredViewAsType(source, R.id.parent_phone, "field 'parent_phone'", TextInputEditText.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextInputEditText.class);
        target.fatherSName = Utils.findRequiredViewAsType(source, R.id.father_s_name, "field 'fatherSName'", TextInputEditText.class);
        target.motherSName = Utils.findRequiredViewAsType(source, R.id.mother_s_name, "field 'motherSName'", TextInputEditText.class);
        target.houseNo = Utils.findRequiredViewAsType(source, R.id.house_no, "field 'houseNo'", TextInputEditText.class);
        target.colony = Utils.findRequiredViewAsType(source, R.id.colony, "field 'colony'", TextInputEditText.class);
        target.town = Utils.findRequiredViewAsType(source, R.id.town, "field 'town'", TextInputEditText.class);
        target.pinCode = Utils.findRequiredViewAsType(source, R.id.pin_code, "field 'pinCode'", TextInputEditText.class);
        target.tvDOB = Utils.findRequiredViewAsType(source, R.id.tvDOB, "field 'tvDOB'", TextView.class);
        // Looked up once as a plain View, so the same reference serves both the ImageView field
        // and the click listener.
        view = Utils.findRequiredView(source, R.id.datepickerDOB, "field 'datepickerDOB' and method 'onViewClicked'");
        target.datepickerDOB = Utils.castView(view, R.id.datepickerDOB, "field 'datepickerDOB'", ImageView.class);
        view_datepickerDOB = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked receives the tapped view itself.
                target.onViewClicked(p0);
            }
        });
        // From here on the views are only assigned; the date icon is the only view that gets a
        // listener from this binding.
        target.spinGender = Utils.findRequiredViewAsType(source, R.id.spinGender, "field 'spinGender'", Spinner.class);
        target.spinCategory = Utils.findRequiredViewAsType(source, R.id.spinCategory, "field 'spinCategory'", Spinner.class);
        target.spinDistrict = Utils.findRequiredViewAsType(source, R.id.spinDistrict, "field 'spinDistrict'", Spinner.class);
        target.spinBlock = Utils.findRequiredViewAsType(source, R.id.spinBlock, "field 'spinBlock'", Spinner.class);
        target.samgraFamilyId = Utils.findRequiredViewAsType(source, R.id.samgraFamilyId, "field 'samgraFamilyId'", TextInputEditText.class);
        target.radioGroupIsSambalBenef = Utils.findRequiredViewAsType(source, R.id.radioGroupIsSambalBenef, "field 'radioGroupIsSambalBenef'", RadioGroup.class);
        target.radioGroupIsDomicile = Utils.findRequiredViewAsType(source, R.id.radioGroupIsDomicile, "field 'radioGroupIsDomicile'", RadioGroup.class);
        target.radioGroupIsDisabled = Utils.findRequiredViewAsType(source, R.id.radioGroupIsDisabled, "field 'radioGroupIsDisabled'", RadioGroup.class);
        target.disabilityLayout = Utils.findRequiredViewAsType(source, R.id.disabilityLayout, "field 'disabilityLayout'", LinearLayout.class);
        target.samagraLayout = Utils.findRequiredViewAsType(source, R.id.samagraLayout, "field 'samagraLayout'", TextInputLayout.class);
        target.disabilityGroup = Utils.findRequiredViewAsType(source, R.id.disabilityGroup, "field 'disabilityGroup'", ChipGroup.class);
    }

    @Override
    public void unbind() {
        BasicDetailFragment target = this.target;
        // A second unbind throws, so a double release does not pass silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fragment's references to the views; the fragment must not use them after
        // unbind.
        target.firstName = null;
        target.middleName = null;
        target.lastName = null;
        target.phone = null;
        target.parent_phone = null;
        target.email = null;
        target.fatherSName = null;
        target.motherSName = null;
        target.houseNo = null;
        target.colony = null;
        target.town = null;
        target.pinCode = null;
        target.tvDOB = null;
        target.datepickerDOB = null;
        target.spinGender = null;
        target.spinCategory = null;
        target.spinDistrict = null;
        target.spinBlock = null;
        target.samgraFamilyId = null;
        target.radioGroupIsSambalBenef = null;
        target.radioGroupIsDomicile = null;
        target.radioGroupIsDisabled = null;
        target.disabilityLayout = null;
        target.samagraLayout = null;
        target.disabilityGroup = null;

        // Detaches the listener, which holds the target, from a view that may outlive this
        // binding.
        view_datepickerDOB.setOnClickListener(null);
        view_datepickerDOB = null;
    }
}
