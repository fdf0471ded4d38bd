package in.nic.bhopal.mpbse.activity.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.LocationActivity;

/**
 * Lets the user choose Hindi or English. The choice is kept in preferences, where
 * LocationActivity.setLocale() reads it, and the screen is told to apply it.
 */
public class ChangeLanguagePreferenceFragment extends DialogFragment {

    /** The screen that shows this dialog; apply() rebuilds it in the chosen language. */
    public interface ChangeLanguageListener {
        void apply();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The order must follow R.array.languages, because the tapped index picks the code: 0 is
        // "hi" and 1 is "en".
        String[] codes = {"hi", "en"};
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.language)
                .setItems(R.array.languages, (dialog, which) -> {
                    // apply() writes to disk later, but the new value can be read at once in this
                    // process, so the rebuilt screen's setLocale sees it.
                    requireContext().getSharedPreferences("LoginPreference", Context.MODE_PRIVATE).edit()
                            .putString(LocationActivity.LANGUAGE, codes[which]).apply();
                    // The hosting activity must implement ChangeLanguageListener, or this cast
                    // fails after the choice has been saved.
                    dismiss();
                    ((ChangeLanguageListener) requireActivity()).apply();
                })
                .create();
    }
}
