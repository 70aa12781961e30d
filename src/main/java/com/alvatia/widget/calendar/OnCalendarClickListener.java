package com.alvatia.widget.calendar;

/**
 * Told by the month calendar when a day is tapped and when the shown month changes. The month is
 * zero-based, as Calendar.MONTH; the day is the day of the month.
 */
public interface OnCalendarClickListener {

    void onClickDate(int year, int month, int day);

    /**
     * The calendar paged to another month; day is the day it selects there (the selected day,
     * or the month's last day where the month is shorter).
     */
    void onPageChange(int year, int month, int day);
}
