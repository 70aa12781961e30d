/*
 * Draws one month as a 7-by-6 grid that fills the view, with day 1 in the column of its weekday
 * and Sunday as column 0, and maps a tap back to a day through the same grid. The selected day is
 * read from SelectedDataInfoCache at each draw, with today used when the cache is empty. Activity
 * dots come from the owning calendar. A tap on a real day goes to the calendar, which updates the
 * cache and redraws.
 */
package com.alvatia.widget.calendar.month;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.alvatia.widget.calendar.SelectedDataInfoCache;

import java.util.Calendar;

/**
 * One month of the calendar: its days in six rows of a week (Sunday first), today in colour, the
 * selected day on a filled circle and a dot under each day that has activities. A tap on a day
 * is passed to the calendar.
 */
public class MonthView extends View {

    private static final int ROWS = 6;
    private static final int COLUMNS = 7;

    private final MonthCalendarView calendarView;
    private final int year;
    private final int month;
    private final int firstColumn;
    private final int daysInMonth;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    public MonthView(Context context, MonthCalendarView calendarView, int year, int month) {
        super(context);
        this.calendarView = calendarView;
        this.year = year;
        this.month = month;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        // Column of day 1: Calendar.SUNDAY is 1, so a month that starts on Wednesday (4) puts day
        // 1 in column 3. Six rows hold any month, because the last cell index is at most 6 + 30 =
        // 36 of 41.
        firstColumn = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setColor(Color.parseColor("#FF6900"));
        dotPaint.setColor(Color.parseColor("#FF6900"));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown lets the detector see the rest of the gesture and
                // report the tap.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int day = dayAt(e.getX(), e.getY());
                if (day > 0) {
                    MonthView.this.calendarView.onClickDay(MonthView.this.year, MonthView.this.month, day);
                }
                return true;
            }
        });
    }

    /**
     * The day of this month under the point, or 0 where the point falls on no day.
     */
    private int dayAt(float x, float y) {
        // Before layout there is no grid to hit.
        if (getWidth() == 0 || getHeight() == 0) {
            return 0;
        }
        // Worked trace: on a 700x600 view the cells are 100 by 100. A tap at (250, 130) is column
        // 2, row 1, and with firstColumn 3 it gives day 7 + 2 - 3 + 1 = 7. Cells before day 1 or
        // after the last day give 0, which the tap handler ignores.
        int column = (int) (x / (getWidth() / (float) COLUMNS));
        int row = (int) (y / (getHeight() / (float) ROWS));
        if (column < 0 || column >= COLUMNS || row < 0 || row >= ROWS) {
            return 0;
        }
        int day = row * COLUMNS + column - firstColumn + 1;
        return day >= 1 && day <= daysInMonth ? day : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // All touches go to the detector, and because onDown returns true this view receives the
        // whole gesture.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / (float) COLUMNS;
        float cellHeight = getHeight() / (float) ROWS;
        float radius = Math.min(cellWidth, cellHeight) * 0.4f;
        float density = getResources().getDisplayMetrics().density;

        Calendar today = Calendar.getInstance();
        SelectedDataInfoCache cache = SelectedDataInfoCache.getInstance();
        int selectedDay;
        // A selection in another month leaves no circle here. With nothing selected, today is
        // circled, in line with changeMonth falling back to today.
        if (cache.hasSelectedDate()) {
            selectedDay = cache.getSelectYear() == year && cache.getSelectMonth() == month ? cache.getSelectDay() : 0;
        } else {
            selectedDay = today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) == month
                    ? today.get(Calendar.DAY_OF_MONTH) : 0;
        }
        // Today is worked out separately so it keeps its colour when another day is selected; when
        // today is also the selected day, the selected style wins.
        int todayDay = today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) == month
                ? today.get(Calendar.DAY_OF_MONTH) : 0;

        for (int day = 1; day <= daysInMonth; day++) {
            // cell is the grid index; with firstColumn 3, day 10 is cell 12, which is column 5,
            // row 1.
            int cell = firstColumn + day - 1;
            float centerX = (cell % COLUMNS) * cellWidth + cellWidth / 2;
            float centerY = (cell / COLUMNS) * cellHeight + cellHeight / 2;
            if (day == selectedDay) {
                canvas.drawCircle(centerX, centerY, radius, circlePaint);
                textPaint.setColor(Color.WHITE);
            } else if (day == todayDay) {
                textPaint.setColor(Color.parseColor("#FF6900"));
            } else {
                textPaint.setColor(Color.parseColor("#333333"));
            }
            // Moves the baseline by half of ascent plus descent so the digits are centred
            // vertically on the cell centre.
            float baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(day), centerX, baseline, textPaint);
            if (calendarView.hasActivity(year, month, day)) {
                // The dot turns white on the filled circle so it stays visible, and it sits 0.7
                // radius below the centre.
                dotPaint.setColor(day == selectedDay ? Color.WHITE : Color.parseColor("#FF6900"));
                canvas.drawCircle(centerX, centerY + radius * 0.7f, 2 * density, dotPaint);
            }
        }
    }
}
