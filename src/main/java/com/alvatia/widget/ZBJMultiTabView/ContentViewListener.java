/*
 * View-side hook: subclasses must supply the empty-state view, while the completion callback is
 * optional and does nothing by default.
 */
package com.alvatia.widget.ZBJMultiTabView;

import android.view.View;

import java.util.List;

public abstract class ContentViewListener {

    public abstract View getCustomerEmptyView();

    public <ITEM>void onDataComplete(int errorCode, List<ITEM> resultList, String message, boolean isLoadMore) {}
}
