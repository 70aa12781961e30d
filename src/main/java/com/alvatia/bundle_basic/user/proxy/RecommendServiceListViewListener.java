/*
 * View-side counterpart of the recommend logic listener. After a successful fetch,
 * RecommendServiceListView uses the boolean returned by onRecommendComplete to decide whether the
 * empty view is shown.
 */
package com.alvatia.bundle_basic.user.proxy;

import com.telnoren.widget.multitablistview.ContentViewListener;
import com.alvatia.bundle_search.model.ServiceRecommendItem;

import java.util.List;

public abstract class RecommendServiceListViewListener extends ContentViewListener {

	public abstract boolean onRecommendComplete(boolean isSuccess, boolean flag, List<ServiceRecommendItem> data);

	public abstract void onRecommendHide();
}
