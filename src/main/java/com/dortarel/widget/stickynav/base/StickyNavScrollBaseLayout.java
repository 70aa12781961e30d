package com.dortarel.widget.stickynav.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.dortarel.widget.R;

/**
 * A vertical scroll container of a head view, a navigation (tab) bar and a tab view (usually a
 * pager). Scrolling moves the head away until the bar reaches the top (less the sticky top
 * margin); from there the bar is "sticky" and the tab view fills the rest of the screen.
 * The parts are either the children with the ids sticky_nav_head_view, sticky_nav_tab_bar and
 * sticky_nav_tab_view, or the views given with setHeadView, setTabBar and setTabView.
 */
public class StickyNavScrollBaseLayout extends NestedScrollView {

    /** Told of every scroll of the layout. */
    public interface ScrollViewListener {
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private ScrollViewListener scrollViewListener;
    private int stickyNavTopMargin;
    private View headView;
    private View tabBar;
    private View tabView;

    public StickyNavScrollBaseLayout(Context context) {
        super(context);
    }

    public StickyNavScrollBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyNavScrollBaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScrollViewListener getScrollViewListener() {
        return scrollViewListener;
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /** Distance from the top at which the bar sticks (e.g. under a title bar). */
    public void setStickyNavTopMargin(int stickyNavTopMargin) {
        this.stickyNavTopMargin = stickyNavTopMargin;
        requestLayout();
    }

    public int getStickyNavTopMargin() {
        return stickyNavTopMargin;
    }

    public void setHeadView(View view) {
        headView = replacePart(headView, view, 0);
    }

    public void setTabBar(View view) {
        tabBar = replacePart(tabBar, view, headView == null ? 0 : 1);
    }

    public void setTabView(View view) {
        tabView = replacePart(tabView, view, content().getChildCount());
    }

    /** The single child that holds the parts, made on first need. */
    private LinearLayout content() {
        if (getChildCount() > 0 && getChildAt(0) instanceof LinearLayout) {
            return (LinearLayout) getChildAt(0);
        }
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return content;
    }

    private View replacePart(View old, View view, int index) {
        LinearLayout content = content();
        if (old != null) {
            content.removeView(old);
        }
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            content.addView(view, Math.min(index, content.getChildCount()));
        }
        return view;
    }

    private View tabBar() {
        return tabBar != null ? tabBar : findViewById(R.id.sticky_nav_tab_bar);
    }

    private View tabView() {
        return tabView != null ? tabView : findViewById(R.id.sticky_nav_tab_view);
    }

    /** Top of a part within the scrolled content. */
    private int topInContent(View view) {
        int top = 0;
        View v = view;
        while (v != null && v != this) {
            top += v.getTop();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return top;
    }

    /**
     * The furthest scroll that still shows the bar: the bar's top less the sticky margin, or the
     * content's overflow when there is no bar.
     */
    public int getMaxScrollHeight() {
        View bar = tabBar();
        if (bar != null) {
            return Math.max(0, topInContent(bar) - stickyNavTopMargin);
        }
        if (getChildCount() == 0) {
            return 0;
        }
        return Math.max(0, getChildAt(0).getHeight() - getHeight());
    }

    /** Whether the bar has reached the top and stays there. */
    public boolean isNavSticky() {
        int max = getMaxScrollHeight();
        return max > 0 ? getScrollY() >= max : tabBar() != null && getHeight() > 0;
    }

    /** Scrolls at once, stopping any fling. */
    public void directlyScrollTo(int x, int y) {
        fling(0);
        scrollTo(x, y);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The tab view fills what is left under the sticky bar, so its own content scrolls on.
        View view = tabView();
        int height = getMeasuredHeight();
        if (view != null && height > 0) {
            View bar = tabBar();
            int wanted = height - stickyNavTopMargin - (bar == null ? 0 : bar.getMeasuredHeight());
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (wanted > 0 && params != null && params.height != wanted) {
                params.height = wanted;
                view.setLayoutParams(params);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
