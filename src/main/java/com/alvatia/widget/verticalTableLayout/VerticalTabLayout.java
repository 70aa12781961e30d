package com.alvatia.widget.verticalTableLayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.alvatia.widget.verticalTableLayout.adapter.TabAdapter;
import com.alvatia.widget.verticalTableLayout.widget.ITabView;
import com.alvatia.widget.verticalTableLayout.widget.QTabView;
import com.alvatia.widget.verticalTableLayout.widget.TabView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical, scrollable column of tabs, one checked at a time. The tabs come from a TabAdapter,
 * or from the page titles of the ViewPager it is set up with; tapping a tab checks it and tells
 * the listeners, and a page change of that ViewPager checks the tab of the new page.
 */
public class VerticalTabLayout extends ScrollView {

    /** Told when a tab is checked, or tapped again while checked. */
    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    private final LinearLayout mTabStrip;
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private int mSelectedPosition = -1;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private TabAdapter mTabAdapter;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private DataSetObserver mPagerObserver;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setVerticalScrollBarEnabled(false);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.remove(listener);
    }

    public int getTabCount() {
        return mTabStrip.getChildCount();
    }

    public TabView getTabAt(int position) {
        return (TabView) mTabStrip.getChildAt(position);
    }

    public int getSelectedTabPosition() {
        return mSelectedPosition;
    }

    /** Replaces the tabs with one per position of the adapter; the first tab ends up checked. */
    public void setTabAdapter(TabAdapter adapter) {
        mTabAdapter = adapter;
        removeAllTabs();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(new QTabView(getContext())
                    .setIcon(adapter.getIcon(i))
                    .setTitle(adapter.getTitle(i))
                    .setBadge(adapter.getBadge(i))
                    .setBackground(adapter.getBackground(i)));
        }
        selectAfterPopulate();
    }

    /**
     * Follows the pager: its page changes check the matching tab. Unless a TabAdapter has been
     * set, the tabs are built from the pager adapter's page titles, and rebuilt when it changes.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null && mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        if (mPagerAdapter != null && mPagerObserver != null) {
            mPagerAdapter.unregisterDataSetObserver(mPagerObserver);
        }
        mViewPager = viewPager;
        mPagerAdapter = null;
        if (viewPager == null) {
            return;
        }
        mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != mSelectedPosition) {
                    setTabSelected(position);
                }
            }
        };
        viewPager.addOnPageChangeListener(mPageChangeListener);
        mPagerAdapter = viewPager.getAdapter();
        if (mPagerAdapter != null) {
            mPagerObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    populateFromPagerAdapter();
                }
            };
            mPagerAdapter.registerDataSetObserver(mPagerObserver);
        }
        populateFromPagerAdapter();
    }

    /** Checks the tab at position and tells the listeners; a position with no tab is ignored. */
    public void setTabSelected(int position) {
        TabView tab = position >= 0 && position < getTabCount() ? getTabAt(position) : null;
        if (tab == null) {
            return;
        }
        boolean reselected = position == mSelectedPosition;
        if (!reselected) {
            if (mSelectedPosition >= 0 && mSelectedPosition < getTabCount()) {
                getTabAt(mSelectedPosition).setChecked(false);
            }
            tab.setChecked(true);
            mSelectedPosition = position;
            scrollToTab(tab);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            if (reselected) {
                listener.onTabReselected(tab, position);
            } else {
                listener.onTabSelected(tab, position);
            }
        }
    }

    private void populateFromPagerAdapter() {
        if (mTabAdapter != null || mPagerAdapter == null) {
            return;
        }
        removeAllTabs();
        for (int i = 0; i < mPagerAdapter.getCount(); i++) {
            CharSequence title = mPagerAdapter.getPageTitle(i);
            addTab(new QTabView(getContext()).setTitle(new ITabView.TabTitle.Builder()
                    .setContent(title == null ? "" : title.toString()).build()));
        }
        selectAfterPopulate();
    }

    // The pager's current page is checked when there is one, else the first tab.
    private void selectAfterPopulate() {
        if (getTabCount() == 0) {
            return;
        }
        int position = mViewPager != null ? mViewPager.getCurrentItem() : 0;
        setTabSelected(position < getTabCount() ? position : 0);
    }

    private void addTab(final QTabView tab) {
        final int position = mTabStrip.getChildCount();
        mTabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        tab.setOnClickListener(v -> setTabSelected(position));
    }

    private void removeAllTabs() {
        mTabStrip.removeAllViews();
        mSelectedPosition = -1;
    }

    // Scrolls just enough to show the whole tab.
    private void scrollToTab(final TabView tab) {
        post(() -> {
            int top = tab.getTop();
            int bottom = tab.getBottom();
            if (top < getScrollY()) {
                smoothScrollTo(0, top);
            } else if (bottom > getScrollY() + getHeight()) {
                smoothScrollTo(0, bottom - getHeight());
            }
        });
    }
}
