/*
 * Forwards a click to onNoDoubleClick only if more than MIN_CLICK_DELAY_TIME ms have passed since
 * the last forwarded one; with clicks at 0, 600 and 1100 ms, the one at 600 is dropped.
 */
package com.alvatia.utils;

import android.view.View;

import java.util.Calendar;

/**
 * 防止快速连续点击导致事件重复触发
 */

public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
