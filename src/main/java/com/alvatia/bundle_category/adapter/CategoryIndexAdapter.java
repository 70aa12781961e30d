/*
 * A PagerAdapter over prebuilt page views and a parallel list of titles. setData swaps both lists
 * and notifies the pager. Each page object is its own view, so isViewFromObject compares identity,
 * and adding or removing pages only moves these same views in and out of the container.
 */
package com.alvatia.bundle_category.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.bundle_category.view.CategoryIndexModelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务分类首页的页面适配器：每个导航一页，标题取导航名
 */
public class CategoryIndexAdapter extends PagerAdapter {

    private List<CategoryIndexModelView> mViews = new ArrayList<CategoryIndexModelView>();
    private List<String> mTitles = new ArrayList<String>();

    public void setData(List<CategoryIndexModelView> views, List<String> titles) {
        // Null lists become empty, so getCount returns 0 rather than throwing. The given lists are
        // kept by reference.
        mViews = views == null ? new ArrayList<CategoryIndexModelView>() : views;
        mTitles = titles == null ? new ArrayList<String>() : titles;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may run short of views: with 3 views and 2 titles, page 2 is titled "".
        return position < mTitles.size() ? mTitles.get(position) : "";
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view still attached elsewhere would make addView throw IllegalStateException, so it is
        // detached first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
