/*
 * ViewPager whose swipe paging can be switched off: while isCanScroll is true, both touch hooks
 * return false, so the pager neither intercepts nor handles touches; only when it is false do they
 * defer to ViewPager.
 */
package com.alvatia.bundle_find.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class BanViewPager extends ViewPager {
    private boolean isCanScroll = true;

    public BanViewPager(Context context) {
        super(context);
    }

    public BanViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passing true disables swiping and false enables it; the field starts true, so swiping is off
     * until setNoScroll(false) is called.
     */
    public void setNoScroll(boolean isCanScroll){
        this.isCanScroll=isCanScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll ? false : super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isCanScroll ? false : super.onInterceptTouchEvent(ev);
    }

}
