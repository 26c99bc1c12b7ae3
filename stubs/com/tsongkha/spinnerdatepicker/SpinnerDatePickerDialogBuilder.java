// Stand-in for SpinnerDatePicker's SpinnerDatePickerDialogBuilder (com.tsongkha.spinnerdatepicker; not
// served by the registry): collects context, callback, spinner theme and default/min/max dates (months
// zero-based) and builds the DatePickerDialog.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.ContextThemeWrapper;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class SpinnerDatePickerDialogBuilder {
    private Context context;
    private DatePickerDialog.OnDateSetListener callback;
    private int spinnerTheme;
    private Calendar defaultDate = new GregorianCalendar(1980, 0, 1);
    private Calendar minDate = new GregorianCalendar(1900, 0, 1);
    private Calendar maxDate = new GregorianCalendar(2100, 0, 1);

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    public SpinnerDatePickerDialogBuilder spinnerTheme(int themeResId) {
        this.spinnerTheme = themeResId;
        return this;
    }

    public SpinnerDatePickerDialogBuilder defaultDate(int year, int monthOfYear, int dayOfMonth) {
        defaultDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        return this;
    }

    public SpinnerDatePickerDialogBuilder minDate(int year, int monthOfYear, int dayOfMonth) {
        minDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        return this;
    }

    public SpinnerDatePickerDialogBuilder maxDate(int year, int monthOfYear, int dayOfMonth) {
        maxDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        return this;
    }

    public DatePickerDialog build() {
        if (context == null) throw new IllegalArgumentException("context must be set");
        Context pickerContext = spinnerTheme != 0 ? new ContextThemeWrapper(context, spinnerTheme) : context;
        return new DatePickerDialog(context, pickerContext, callback, minDate, maxDate, defaultDate);
    }
}
