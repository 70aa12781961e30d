/*
 * Logic-side listener that adds two recommendation callbacks to the list content listener:
 * delivery of recommended items with success and flag, and hiding them.
 */
package com.alvatia.bundle_basic.user.proxy;

import com.telnoren.widget.multitablistview.ContentLogicListener;
import com.alvatia.bundle_search.model.ServiceRecommendItem;

import java.util.List;

public interface RecommendServiceListLogicListener extends ContentLogicListener {

	void onRecommendComplete(boolean isSuccess, boolean flag, List<ServiceRecommendItem> data);

	void onRecommendHide();
}
