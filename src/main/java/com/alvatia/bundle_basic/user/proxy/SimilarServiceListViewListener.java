/*
 * View listener that SimilarServiceListView hands every empty-view decision to instead of handling
 * it itself.
 */
package com.alvatia.bundle_basic.user.proxy;

import com.telnoren.widget.multitablistview.ContentViewListener;

public abstract class SimilarServiceListViewListener extends ContentViewListener {

    public abstract void showEmptyView(boolean isComplete);

}
