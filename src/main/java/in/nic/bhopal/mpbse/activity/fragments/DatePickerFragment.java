package in.nic.bhopal.mpbse.activity.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.Calendar;
import java.util.Locale;

/**
 * The platform's date picker in a dialog. The picked date goes as dd/MM/yyyy, with this dialog's
 * tag, to the given listener, or to the given fragment when fromFragment is set. With
 * validationEnable no date after allowedMaxDate can be picked.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public interface IDatePicker {
        void onDateSelected(String date, String text);
    }

    public boolean validationEnable;
    public long allowedMaxDate;
    public boolean fromFragment;
    public Fragment fragment;
    private IDatePicker listener;

    public DatePickerFragment(IDatePicker listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The picker opens on today's date.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (validationEnable) {
            // allowedMaxDate is in milliseconds since the epoch. It is ignored unless
            // validationEnable is set before the dialog is shown.
            dialog.getDatePicker().setMaxDate(allowedMaxDate);
        }
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // With fromFragment set, fragment must implement IDatePicker, or the cast fails.
        IDatePicker target = fromFragment ? (IDatePicker) fragment : listener;
        // The month arrives 0-based, hence the +1: day 5 with month 2 gives "05/03/" and then the
        // year. The tag lets one listener tell several pickers apart.
        target.onDateSelected(String.format(Locale.ENGLISH, "%02d/%02d/%d", dayOfMonth, month + 1, year), getTag());
    }
}
