/*
 * The agree button casts requireActivity() to OnSubmitListener, so an activity that does not
 * implement it fails with ClassCastException only when the user agrees. The no button passes a
 * null listener, so the dialog just closes.
 */
package in.nic.bhopal.mpbse.activity.fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import in.nic.bhopal.mpbse.R;

/**
 * The declaration shown before the enrollment is submitted; accepting it calls the hosting
 * activity's submit().
 */
public class DisclaimerFragment extends DialogFragment {

    public interface OnSubmitListener {
        void submit();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.studnetEnrollmentDetails)
                .setMessage(R.string.disclaimer)
                .setPositiveButton(R.string.i_agree, (dialog, which) -> ((OnSubmitListener) requireActivity()).submit())
                .setNegativeButton(R.string.label_no, null)
                .create();
    }
}
