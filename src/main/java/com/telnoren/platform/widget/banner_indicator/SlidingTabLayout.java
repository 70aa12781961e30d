/*
 * Keeps a horizontal strip of text tabs in step with a pager. follow builds the strip, pager
 * events rebuild or recolour it, and a tap selects the page and recolours. Recolouring also
 * scrolls the chosen tab toward the middle of the view. The strip is the scroll view's only child
 * and is emptied and refilled on every rebuild.
 */
package com.telnoren.platform.widget.banner_indicator;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Scrollable tabs over a ViewPager: one tab per page with the page's title; tapping a tab shows its
 * page and the tab of the current page is highlighted.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabs;
    private PagerSource pager;
    private int selectedColor = 0xFFFF6900;
    private int normalColor = Color.DKGRAY;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to at least the view's width when the tabs are
        // narrower.
        setFillViewport(true);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(android.support.v4.view.ViewPager viewPager) {
        follow(PagerSource.of(viewPager));
    }

    public void setViewPager(androidx.viewpager.widget.ViewPager viewPager) {
        follow(PagerSource.of(viewPager));
    }

    private void follow(PagerSource source) {
        pager = source;
        source.listen(new Runnable() {
            @Override
            public void run() {
                // A changed page count needs new tabs; otherwise only the colours and scroll
                // position change.
                if (tabs.getChildCount() != pager.count()) {
                    notifyDataSetChanged();
                } else {
                    updateTabSelection(pager.current());
                }
            }
        });
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager's titles. */
    public void notifyDataSetChanged() {
        // Cleared first, so with no pager the strip ends up empty.
        tabs.removeAllViews();
        if (pager == null) {
            return;
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < pager.count(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.title(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap selects the page and colours the tab at once; the page listener then
                    // colours it again.
                    pager.select(position);
                    updateTabSelection(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        updateTabSelection(pager.current());
    }

    /** Highlights the tab at position and scrolls it into view. */
    public void updateTabSelection(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == position ? selectedColor : normalColor);
        }
        // getChildAt gives null for a position with no tab, which skips the scroll.
        final View tab = tabs.getChildAt(position);
        if (tab != null) {
            // Posted so it runs after layout, since a tab just added has no left or width yet. The
            // target centres the tab: left 400 and width 100 in a view 360 wide scrolls to 270,
            // and negative targets become 0.
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
                }
            });
        }
    }

    public void setTextSelectColor(int color) {
        selectedColor = color;
        // Before a pager is attached, the colour is only stored and is used at the next rebuild.
        if (pager != null) {
            updateTabSelection(pager.current());
        }
    }

    public void setTextUnselectColor(int color) {
        normalColor = color;
        if (pager != null) {
            updateTabSelection(pager.current());
        }
    }
}
