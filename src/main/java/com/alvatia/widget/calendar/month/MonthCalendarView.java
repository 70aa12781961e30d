package com.alvatia.widget.calendar.month;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A calendar of months, one page a month.
 */
public class MonthCalendarView extends ViewPager {

    public MonthCalendarView(Context context) {
        this(context, null);
    }

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
