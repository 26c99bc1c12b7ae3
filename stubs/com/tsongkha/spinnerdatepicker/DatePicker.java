// Stand-in for SpinnerDatePicker's DatePicker (com.tsongkha.spinnerdatepicker; not served by the
// registry): day, month and year spinners (NumberPickers) kept inside a min and max date.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePicker extends LinearLayout {
    private final NumberPicker day;
    private final NumberPicker month;
    private final NumberPicker year;
    private final Calendar min;
    private final Calendar max;

    public DatePicker(Context context, Calendar min, Calendar max, Calendar initial) {
        super(context);
        this.min = min;
        this.max = max;
        setOrientation(HORIZONTAL);
        day = addSpinner(context);
        month = addSpinner(context);
        year = addSpinner(context);
        NumberPicker.OnValueChangeListener update = (picker, oldVal, newVal) -> clampAndRefresh();
        day.setOnValueChangedListener(update);
        month.setOnValueChangedListener(update);
        year.setOnValueChangedListener(update);
        year.setMinValue(min.get(Calendar.YEAR));
        year.setMaxValue(max.get(Calendar.YEAR));
        updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
    }

    private NumberPicker addSpinner(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Sets the shown date (month zero-based), kept within min and max. */
    public void updateDate(int y, int m, int d) {
        show(new GregorianCalendar(y, m, d));
    }

    /** After a spinner moved: the day is cut to the month's length, then the date kept in range. */
    private void clampAndRefresh() {
        Calendar c = new GregorianCalendar(year.getValue(), month.getValue(), 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        show(c);
    }

    private void show(Calendar date) {
        Calendar c = date;
        if (c.before(min)) c = (Calendar) min.clone();
        if (c.after(max)) c = (Calendar) max.clone();
        int y = c.get(Calendar.YEAR);
        int m = c.get(Calendar.MONTH);
        year.setValue(y);
        // Months and days outside the allowed range are not offered.
        int firstMonth = y == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) : 0;
        int lastMonth = y == max.get(Calendar.YEAR) ? max.get(Calendar.MONTH) : 11;
        month.setDisplayedValues(null);
        month.setMinValue(firstMonth);
        month.setMaxValue(lastMonth);
        String[] names = new String[lastMonth - firstMonth + 1];
        String[] shortMonths = new DateFormatSymbols().getShortMonths();
        for (int i = firstMonth; i <= lastMonth; i++) names[i - firstMonth] = shortMonths[i];
        month.setDisplayedValues(names);
        month.setValue(m);
        int firstDay = y == min.get(Calendar.YEAR) && m == min.get(Calendar.MONTH) ? min.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = y == max.get(Calendar.YEAR) && m == max.get(Calendar.MONTH)
                ? max.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        day.setMinValue(firstDay);
        day.setMaxValue(lastDay);
        day.setValue(c.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() { return year.getValue(); }

    /** Zero-based month, as in {@link Calendar#MONTH}. */
    public int getMonth() { return month.getValue(); }

    public int getDayOfMonth() { return day.getValue(); }
}
