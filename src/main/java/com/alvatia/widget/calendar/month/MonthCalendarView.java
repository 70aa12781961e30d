/*
 * Pager of month pages centred on the month it was built in: 1200 positions, opening at the middle
 * one, each mapped to a month by its offset from that start. The selected day is kept in the
 * shared SelectedDataInfoCache, not here. A tap on a day or a page change writes the cache,
 * redraws every live month page so the old selection clears, and then tells the listener. Activity
 * days are held as year-month-day keys that MonthView queries while it draws.
 */
package com.alvatia.widget.calendar.month;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvatia.widget.calendar.OnCalendarClickListener;
import com.alvatia.widget.calendar.SelectedDataInfoCache;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A calendar of months, one page a month, opening on this month. A tap on a day selects it and
 * tells the listener (onClickDate); turning to another month selects the same day there (or the
 * month's last day) and tells the listener (onPageChange). Days that have activities
 * (setHasActivityDays) are marked with a dot.
 */
public class MonthCalendarView extends ViewPager {

    /**
     * 600 months, about 50 years, of paging room on each side of the starting month.
     */
    private static final int MONTH_COUNT = 1200;
    private static final int START_POSITION = MONTH_COUNT / 2;

    private final SparseArray<MonthView> monthViews = new SparseArray<>();
    private final Set<String> activityDays = new HashSet<>();
    private final int startYear;
    private final int startMonth;
    private OnCalendarClickListener onCalendarClickListener;

    public MonthCalendarView(Context context) {
        this(context, null);
    }

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        startYear = today.get(Calendar.YEAR);
        startMonth = today.get(Calendar.MONTH);
        setAdapter(new MonthAdapter());
        // The current item is set before the page listener is added, so opening does not run
        // changeMonth, fires no onPageChange and leaves the cache as it is.
        setCurrentItem(START_POSITION, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeMonth(position);
            }
        });
    }

    public void setOnCalendarClickListener(OnCalendarClickListener onCalendarClickListener) {
        this.onCalendarClickListener = onCalendarClickListener;
    }

    /**
     * Marks the days that have activities, given as dates "yyyy-MM-dd" (as the activity list is
     * asked for); replaces the days marked before.
     */
    public void setHasActivityDays(List<String> days) {
        activityDays.clear();
        for (String date : days) {
            // Months in the input are 1-based and become 0-based keys, so a month of 03 is stored
            // as 2. A date that does not split into three parts is skipped, while a non-numeric
            // part throws NumberFormatException.
            String[] parts = date.trim().split("-");
            if (parts.length == 3) {
                activityDays.add(key(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1,
                        Integer.parseInt(parts[2])));
            }
        }
        invalidateMonths();
    }

    boolean hasActivity(int year, int month, int day) {
        return activityDays.contains(key(year, month, day));
    }

    /**
     * Called by a MonthView on a tap. The cache is written before the redraw so that every page
     * draws the new selection.
     */
    void onClickDay(int year, int month, int day) {
        SelectedDataInfoCache.getInstance().setSelectedDate(year, month, day);
        invalidateMonths();
        if (onCalendarClickListener != null) {
            onCalendarClickListener.onClickDate(year, month, day);
        }
    }

    private void changeMonth(int position) {
        // The position becomes a month through its offset. Built in month 10 (November) of year Y,
        // position 603 gives offset 13, so year Y+1 and month 1. Position 588 gives offset -2, and
        // floorDiv and floorMod give year Y-1 and month 10.
        int offset = startMonth + position - START_POSITION;
        int year = startYear + Math.floorDiv(offset, 12);
        int month = Math.floorMod(offset, 12);
        SelectedDataInfoCache cache = SelectedDataInfoCache.getInstance();
        // The selected day number, or today's when nothing is selected, is clamped to the new
        // month, so day 31 becomes 30 in a 30-day month. The cache then holds 30, so paging on
        // from there keeps 30.
        int day = cache.hasSelectedDate() ? cache.getSelectDay() : Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so getActualMaximum depends only on the year and
        // month set next.
        calendar.clear();
        calendar.set(year, month, 1);
        day = Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        cache.setSelectedDate(year, month, day);
        invalidateMonths();
        if (onCalendarClickListener != null) {
            onCalendarClickListener.onPageChange(year, month, day);
        }
    }

    /**
     * Only the pages the adapter holds now are redrawn; pages created later read the cache when
     * they first draw.
     */
    private void invalidateMonths() {
        for (int i = 0; i < monthViews.size(); i++) {
            monthViews.valueAt(i).invalidate();
        }
    }

    /**
     * The month is zero-based and no field is padded; keys from parsed dates and from MonthView
     * match only because both are built here.
     */
    private static String key(int year, int month, int day) {
        return year + "-" + month + "-" + day;
    }

    private class MonthAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return MONTH_COUNT;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's object is its view itself.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Uses the same position-to-month mapping as changeMonth, and the two must stay in
            // step.
            int offset = startMonth + position - START_POSITION;
            MonthView monthView = new MonthView(getContext(), MonthCalendarView.this,
                    startYear + Math.floorDiv(offset, 12), Math.floorMod(offset, 12));
            // Kept by position so that destroyItem removes exactly this page from the redraw list.
            monthViews.put(position, monthView);
            container.addView(monthView);
            return monthView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            monthViews.remove(position);
        }
    }
}
