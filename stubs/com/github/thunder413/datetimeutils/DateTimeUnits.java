// Stand-in for DateTimeUtils' DateTimeUnits (com.github.thunder413.datetimeutils; not served by the
// registry): the unit a date difference is counted in.
package com.github.thunder413.datetimeutils;

import java.util.concurrent.TimeUnit;

public enum DateTimeUnits {
    DAYS(TimeUnit.DAYS);

    final TimeUnit unit;

    DateTimeUnits(TimeUnit unit) {
        this.unit = unit;
    }
}
