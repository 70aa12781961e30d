/*
 * Serves a list of views as the pages of a pager, and each view is also the key object for its
 * page. instantiateItem takes the view off any parent it still has and adds it to the container,
 * and destroyItem removes it again. getItemPosition always answers POSITION_NONE, so
 * notifyDataSetChanged after setData rebuilds every page from the new list. A null list becomes an
 * empty one.
 */
package com.alvatia.bundle_basic.home_new.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import android.support.v4.view.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages over a list of ready-made views, one page per view.
 */
public class IndexPagerAdapter<T extends View> extends PagerAdapter {

    private List<T> data;

    public IndexPagerAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        T view = data.get(position);
        // A view can have only one parent, and addView throws if this view still sits in another
        // container, so it is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
