package com.alvatia.bundle_basic.home.fragment.UserCenter;

import com.telnoren.widget.multitablistview.BaseListViewListener;

/**
 * Adds an empty-state hook so the host can hide header parts tied to the list content.
 */
public abstract class UserCenterMainListViewListener extends BaseListViewListener {
    public abstract void showEmptyView(boolean isEmpty);
}
