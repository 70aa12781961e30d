/*
 * Builds a vertical column holding a fixed-mode tab strip, a thin divider and a ViewPager that
 * fills the remaining height, then fills the tabs and pages together from a title array and a view
 * list of the same length. Every constructor runs initView, so the three children exist before
 * addItems or addOnPageChangeListener use them. addItems installs a ContentsAdapter on the pager
 * and then links the tab strip to that pager, so the tab titles come from the adapter's
 * getPageTitle.
 */
package com.telnoren.widget.multitablistview;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs over pages: one page (usually a SimpleListView) for each title.
 */
public class ZBJMultiTabView extends LinearLayout {

    private TabLayout mTabsLayout;
    private ViewPager mContentsViewPager;

    public ZBJMultiTabView(Context context) {
        super(context);
        initView(context);
    }

    public ZBJMultiTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ZBJMultiTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The order of the addView calls sets the order on screen: tabs on top, then the divider, then
     * the pager.
     */
    private void initView(Context context) {
        setOrientation(VERTICAL);
        mTabsLayout = new TabLayout(context);
        mTabsLayout.setTabMode(TabLayout.MODE_FIXED);
        addView(mTabsLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#eeeeee"));
        // The divider is as many pixels tall as the integer part of the screen density, but at
        // least 1. For example, density 2.75 casts to 2 pixels, and density 0.75 casts to 0 and is
        // raised to 1.
        addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) getResources().getDisplayMetrics().density)));
        mContentsViewPager = new ViewPager(context);
        // The generated id gives the pager a unique view id, which Android's view state saving and
        // restoring is keyed on.
        mContentsViewPager.setId(View.generateViewId());
        // A height of 0 with weight 1 gives the pager all the height left after the tab strip and
        // the divider.
        addView(mContentsViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** One tab and page per title; titles and views must be as many, or nothing is added. */
    public void addItems(String[] titles, ArrayList<View> views) {
        if (titles == null || views == null || titles.length != views.size()) {
            return;
        }
        // Each call replaces the previous adapter, and with it the previous tabs, rather than
        // appending to them.
        mContentsViewPager.setAdapter(new ContentsAdapter(titles, views));
        // This must follow setAdapter, because the tab strip takes its tab count and titles from
        // the adapter the pager holds at this point.
        mTabsLayout.setupWithViewPager(mContentsViewPager);
    }

    /**
     * A null listener is ignored. Listeners added here accumulate, and this class never removes
     * them.
     */
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (listener != null) {
            mContentsViewPager.addOnPageChangeListener(listener);
        }
    }

    /**
     * Serves pages straight from the given list, using each view object as its own page key, so
     * isViewFromObject only needs an identity check. The arrays are kept as they were passed in.
     */
    private static class ContentsAdapter extends PagerAdapter {
        private final String[] titles;
        private final List<View> views;

        ContentsAdapter(String[] titles, List<View> views) {
            this.titles = titles;
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view itself is returned as the page key, which is the value isViewFromObject
            // compares against.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // This only detaches the view; the adapter keeps it in its list, so instantiateItem
            // can add it back when the page returns.
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A title shares its position with a view; addItems has already checked that both have
            // the same length.
            return titles[position];
        }
    }
}
