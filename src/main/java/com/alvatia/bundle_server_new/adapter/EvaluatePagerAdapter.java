/*
 * Backs a ViewPager with a list of views that are already built. Each position shows the view at
 * that index, and the view itself serves as the page key.
 */
package com.alvatia.bundle_server_new.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.af.BaseView;

import java.util.List;

/**
 * Pages of the evaluation tab: each page is one evaluation view.
 */
public class EvaluatePagerAdapter extends PagerAdapter {

    private List<? extends BaseView> mViews;

    public EvaluatePagerAdapter(List<? extends BaseView> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Comparing by identity works because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view that is still attached to an earlier parent is detached first, because addView
        // throws if the child already has a parent.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view from the container but keeps it in the list, so the same instance comes
        // back when the page is shown again.
        container.removeView((View) object);
    }
}
