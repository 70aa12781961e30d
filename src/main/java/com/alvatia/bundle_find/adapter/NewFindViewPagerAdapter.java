/*
 * Pages through a list of views that the caller builds in advance. Each page's key object is the
 * view itself, so isViewFromObject is a plain identity check. A null list gives zero pages.
 */
package com.alvatia.bundle_find.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The pages of the new find screen (cases, trading centre, news, wiki), each a ready view.
 */
public class NewFindViewPagerAdapter extends PagerAdapter {

    private List<View> views;

    public NewFindViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A view can have only one parent, so each entry must be a distinct view that destroyItem
        // has detached before it is added again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
