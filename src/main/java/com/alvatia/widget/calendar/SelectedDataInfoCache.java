package com.alvatia.widget.calendar;

/**
 * The day selected in the month calendar, kept across its month pages. Empty (no day chosen)
 * until a day is tapped or a page is turned; an empty cache means today.
 */
public class SelectedDataInfoCache {

    private static SelectedDataInfoCache instance;

    private int year = -1;
    private int month = -1;
    private int day = -1;

    private SelectedDataInfoCache() {
    }

    public static synchronized SelectedDataInfoCache getInstance() {
        if (instance == null) {
            instance = new SelectedDataInfoCache();
        }
        return instance;
    }

    /**
     * Forgets the selected day, so that the calendar selects today again.
     */
    public void removeCache() {
        year = -1;
        month = -1;
        day = -1;
    }

    public void setSelectedDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public boolean hasSelectedDate() {
        return day > 0;
    }

    public int getSelectYear() {
        return year;
    }

    /**
     * Zero-based, as Calendar.MONTH.
     */
    public int getSelectMonth() {
        return month;
    }

    public int getSelectDay() {
        return day;
    }
}
