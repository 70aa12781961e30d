/*
 * Pages a ViewPager through prebuilt tab views and titles each page from the tab data at the same
 * index. setData swaps both lists in together, and page titles rely on the two lists lining up by
 * position. Page views are added to the container on instantiate and removed on destroy.
 */
package com.alvatia.bundle_search_tab.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.bundle_search_tab.model.TabModel;
import com.alvatia.bundle_search_tab.view.TabBaseView;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends PagerAdapter {

    private List<TabBaseView> mViewLists = new ArrayList<>();
    private List<TabModel.TabData> tabListData;

    @Override
    public int getCount() {
        return mViewLists == null ? 0 : mViewLists.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public View getView(int position) {
        // Out-of-range positions such as -1 or the list size return null instead of throwing.
        return position >= 0 && position <= mViewLists.size() - 1 ? mViewLists.get(position) : null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The returned key is the view itself, which isViewFromObject matches by identity.
        container.addView(mViewLists.get(position), 0);
        return mViewLists.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // This requires that setData has been called with a tab data list at least as long as the
        // view list.
        return tabListData.get(position).getName();
    }

    public void setData(List<TabBaseView> viewList, List<TabModel.TabData> list) {
        mViewLists = viewList;
        tabListData = list;
        notifyDataSetChanged();
    }
}
