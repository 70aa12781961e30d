/*
 * Pager adapter that serves one pre-built page view per position. It adds a view to the container
 * on demand and removes it when the pager discards that position, and each view serves as its own
 * key object.
 */
package com.alvatia.widget.ZBJMultiTabView;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ContentsAdapter extends PagerAdapter {

    private String[] mTitles;

    private List<View> mViewList;

    public ContentsAdapter(String[] titles, List<View> views) {
        // With fewer than two titles the adapter has zero pages and no titles, whatever views were
        // passed.
        if (titles == null || titles.length < 2) {
            mViewList = new ArrayList<>(2);
            return;
        }
        mTitles = titles;
        mViewList = views;
        if (mViewList == null) {
            mViewList = new ArrayList<>(2);
        }
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //根据当前的位置（positon），加载不同的View
        container.addView(mViewList.get(position), 0);
        return mViewList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
