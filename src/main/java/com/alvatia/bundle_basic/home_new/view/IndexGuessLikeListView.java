/*
 * A ListView that acts as a nested-scrolling child: every NestedScrollingChild method hands the
 * call to one NestedScrollingChildHelper, which tracks the enabled flag and the current scrolling
 * parent. Both constructors create the helper and then enable nested scrolling, so a cooperating
 * parent can take part in this list's scrolls and flings.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.content.Context;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.util.AttributeSet;
import android.widget.ListView;

public class IndexGuessLikeListView extends ListView implements NestedScrollingChild {

    //嵌套滚动的辅助类
    private NestedScrollingChildHelper mChildHelper;

    public IndexGuessLikeListView(Context context) {
        super(context);
        // The helper must exist before setNestedScrollingEnabled, which calls it directly.
        mChildHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    public IndexGuessLikeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mChildHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    /**
     * 设置嵌套滚动是否生效
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        mChildHelper.setNestedScrollingEnabled(enabled);
    }

    /**
     * 判断嵌套滚动是否生效
     */
    @Override
    public boolean isNestedScrollingEnabled() {
        return mChildHelper.isNestedScrollingEnabled();
    }

    /**
     * 控件开始嵌套滚动
     */
    @Override
    public boolean startNestedScroll(int axes) {
        // Returns true only when a parent accepted a nested scroll along the given axes; later
        // dispatch calls go to that parent.
        return mChildHelper.startNestedScroll(axes);
    }

    /**
     * 控件停止嵌套滚动
     */
    @Override
    public void stopNestedScroll() {
        mChildHelper.stopNestedScroll();
    }

    /**
     * 判断在嵌套滚动中，是否有嵌套滚动父层
     */
    @Override
    public boolean hasNestedScrollingParent() {
        return mChildHelper.hasNestedScrollingParent();
    }

    /**
     * 在嵌套滚动过程中，分发此次滚动
     */
    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        // Reports to the parent the distance this view used and the distance left over;
        // offsetInWindow receives how far this view moved in its window as a result.
        return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    /**
     * 嵌套滚动进行时，先把滚动事件传递给父层
     */
    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // Called before this view scrolls; consumed receives the dx and dy the parent took, so the
        // list scrolls only the rest.
        return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    /**
     * 快速滑动时，将滑动事件分发给父层
     */
    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        // consumed tells the parent whether this view itself handled the fling.
        return mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    /**
     * 快速滑动时，先把滑动事件交给父层处理
     */
    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
