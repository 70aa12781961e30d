/*
 * Shows a scrolling row of TextView tabs for a ViewPager's page titles and keeps that row in step
 * with the pager. Call setViewPager once the pager has an adapter: it registers a page listener,
 * builds one tab per page and marks the current page. A tab click moves the pager, and each page
 * change runs selectTab, which marks the matching tab and tells the activity.
 */
package com.alvatia.bundle_basic.home.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.InterestSelectActivity;

/**
 * The title row of the interest pages: one tab per page title of the pager; a tab click shows its
 * page, and the page shown is marked in the tab row and in the activity's bottom dots.
 */
public class InterestPagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private ViewPager pager;
    /**
     * Must be set before any page change reaches selectTab, which calls it without a null check.
     */
    private InterestSelectActivity activity;

    public InterestPagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public InterestPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer);
    }

    public void setViewPager(ViewPager pager, InterestSelectActivity activity) {
        this.pager = pager;
        this.activity = activity;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        tabsContainer.removeAllViews();
        // 10 dp in pixels, truncated: at density 2.75 this gives 27.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        // Needs a non-null adapter. Tabs are built for the page count at this moment, so a later
        // change in the count shows only after setViewPager runs again.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection goes through the pager; the pager's page listener then marks
                    // the tab.
                    InterestPagerSlidingTabStrip.this.pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab);
        }
        // Marks the starting page now instead of waiting for the first page change.
        selectTab(pager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setSelected(i == position);
        }
        // A position beyond the tab count marks no tab and does not tell the activity's dots.
        if (position < tabsContainer.getChildCount()) {
            activity.checkBottomView(position);
        }
    }
}
