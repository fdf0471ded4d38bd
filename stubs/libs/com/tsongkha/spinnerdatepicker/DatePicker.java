package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Stand-in for the spinner date picker library, which no registry serves: day, month and year
 * number pickers side by side whose date stays between the minimum and maximum dates.
 */
public class DatePicker extends LinearLayout implements NumberPicker.OnValueChangeListener {
    final NumberPicker day, month, year;
    private final Calendar min, max;
    final Calendar date;
    Runnable onChange;

    DatePicker(Context context, Calendar min, Calendar max, Calendar date, boolean showDay) {
        super(context);
        this.min = min;
        this.max = max;
        this.date = date;
        day = add(context);
        month = add(context);
        year = add(context);
        day.setVisibility(showDay ? VISIBLE : GONE);
        day.setMinValue(1);
        month.setMinValue(0);
        month.setMaxValue(11);
        month.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        year.setMinValue(min.get(Calendar.YEAR));
        year.setMaxValue(max.get(Calendar.YEAR));
        update();
    }

    private NumberPicker add(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setOnValueChangedListener(this);
        addView(picker);
        return picker;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        date.set(year.getValue(), month.getValue(), 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        update();
    }

    private void update() {
        if (date.before(min)) date.setTimeInMillis(min.getTimeInMillis());
        if (date.after(max)) date.setTimeInMillis(max.getTimeInMillis());
        day.setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
        year.setValue(getYear());
        month.setValue(getMonth());
        day.setValue(getDayOfMonth());
        if (onChange != null) onChange.run();
    }

    public int getYear() {
        return date.get(Calendar.YEAR);
    }

    /** Zero-based, as in Calendar. */
    public int getMonth() {
        return date.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return date.get(Calendar.DAY_OF_MONTH);
    }
}
