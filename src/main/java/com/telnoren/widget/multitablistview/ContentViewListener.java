package com.telnoren.widget.multitablistview;

import android.view.View;

import java.util.List;

/**
 * What a list view tells its screen: the view to show when the list is empty, and each page's end.
 */
public abstract class ContentViewListener {

    public abstract View getCustomerEmptyView();

    /** Does nothing unless overridden; called after every page, errorCode as the logic gave it. */
    public <ITEM> void onDataComplete(int errorCode, List<ITEM> resultList, String message, boolean isLoadMore) {
    }
}
