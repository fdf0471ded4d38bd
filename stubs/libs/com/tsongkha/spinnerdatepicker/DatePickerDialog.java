package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.text.DateFormat;

/**
 * Stand-in (see DatePicker): a dialog holding a DatePicker that reports the picked date to its
 * listener when OK is pressed.
 */
public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public interface OnDateSetListener {
        /** monthOfYear is zero-based. */
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker picker;
    private final OnDateSetListener callback;

    DatePickerDialog(Context context, DatePicker picker, OnDateSetListener callback, boolean showTitle) {
        super(context);
        this.picker = picker;
        this.callback = callback;
        setView(picker);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (OnClickListener) null);
        if (showTitle) {
            picker.onChange = () -> setTitle(DateFormat.getDateInstance().format(picker.date.getTime()));
            picker.onChange.run();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        }
    }
}
