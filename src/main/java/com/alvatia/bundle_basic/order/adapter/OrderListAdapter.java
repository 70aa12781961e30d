/*
 * Pages through a fixed list of prebuilt order list views; a page is added to the container when
 * it is shown and removed when dropped, and the same view objects are reused each time.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.bundle_basic.order.view.OrderListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the order list screen: one OrderListView per order state, built in advance and
 * shown as they are.
 */
public class OrderListAdapter extends PagerAdapter {

    private List<OrderListView> views = new ArrayList<OrderListView>();

    public void setData(List<OrderListView> views) {
        // A null list becomes empty; otherwise the given list is kept by reference, not copied.
        this.views = views == null ? new ArrayList<OrderListView>() : views;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A view that still has a parent is not added again, since addView throws when the child
        // already has one.
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is its own key, so a view matches only itself.
        return view == object;
    }
}
