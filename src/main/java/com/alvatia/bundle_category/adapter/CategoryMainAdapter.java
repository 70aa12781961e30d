/*
 * A PagerAdapter whose pages are prebuilt CategoryBaseView instances, each page object being the
 * view itself. setData swaps the list and notifies the pager. getView exposes a page by position
 * to callers outside the pager.
 */
package com.alvatia.bundle_category.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.bundle_category.view.CategoryBaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类主界面的页面适配器：每页是一个 CategoryBaseView
 */
public class CategoryMainAdapter extends PagerAdapter {

    private List<CategoryBaseView> mViews = new ArrayList<CategoryBaseView>();

    public void setData(List<CategoryBaseView> views) {
        // A null list becomes empty, giving 0 pages. A non-null list is kept by reference.
        mViews = views == null ? new ArrayList<CategoryBaseView>() : views;
        notifyDataSetChanged();
    }

    public CategoryBaseView getView(int position) {
        // An index outside the list throws IndexOutOfBoundsException.
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // Detaching from any previous parent avoids the IllegalStateException that addView throws
        // for a view that already has one.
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
