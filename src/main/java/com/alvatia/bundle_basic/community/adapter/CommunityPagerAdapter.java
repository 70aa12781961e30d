/*
 * Feeds a ViewPager from a prebuilt list of CommunityListView pages. instantiateItem attaches the
 * list entry for the requested position to the container and returns that same view as the page
 * key. isViewFromObject matches pages by identity, and destroyItem detaches the view again, so
 * pages are reused rather than recreated.
 */
package com.alvatia.bundle_basic.community.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.bundle_basic.community.view.CommunityListView;

import java.util.ArrayList;

public class CommunityPagerAdapter extends PagerAdapter {

    private ArrayList<CommunityListView> viewList;

    public CommunityPagerAdapter(ArrayList<CommunityListView> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, so the pager requests no positions from it.
        return viewList == null ? 0 : viewList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = viewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
