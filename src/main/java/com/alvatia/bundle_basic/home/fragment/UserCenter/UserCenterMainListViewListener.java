/*
 * Adds an empty-state hook so the list can tell its owner about empty results.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import com.telnoren.widget.multitablistview.ContentViewListener;

public abstract class UserCenterMainListViewListener extends ContentViewListener {
    public abstract void showEmptyView(boolean isEmpty);
}
