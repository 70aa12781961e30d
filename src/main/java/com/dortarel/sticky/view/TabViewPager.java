/*
 * A ViewPager whose finger paging is off until enabled, and which tells a registered observer when
 * a StickyPagerAdapter is attached; register the observer before calling setAdapter or the
 * callback is missed.
 */
package com.dortarel.sticky.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dortarel.sticky.adapter.StickyPagerAdapter;

public class TabViewPager extends ViewPager {

    private PagerAdapterObserver observer;
    /**
     * Starts false, so swiping is disabled until setScanScroll(true).
     */
    private boolean scanScroll = false;//是否允许左右滑动

    public TabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    public void setPagerAdapterObserver(PagerAdapterObserver observer){
        this.observer = observer; }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    //重写左右滑动的两个方法
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, returning false means the pager neither consumes drags nor steals them
        // from child views.
        return scanScroll ? super.onTouchEvent(ev) : false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scanScroll ? super.onInterceptTouchEvent(ev) : false;
    }

    //重写适配器
    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);

        // A null adapter or any other adapter type skips the callback, since instanceof is false
        // for both.
        if (null != observer && adapter instanceof StickyPagerAdapter) {
            observer.onAdapterSet((StickyPagerAdapter) adapter);
        }
    }

    public interface PagerAdapterObserver {
        void onAdapterSet(StickyPagerAdapter adapter);
    }
}
