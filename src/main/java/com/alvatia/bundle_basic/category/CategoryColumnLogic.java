/*
 * Sends a category shop search from a screen to the shared controller. The request, result
 * callback and toast flag are wrapped into one ZbjRequestEvent, together with the ui callback kept
 * since construction.
 */
package com.alvatia.bundle_basic.category;

import com.alvatia.bundle_basic.category.model.SearchShopRequest;
import com.alvatia.bundle_search.model.SearchShopResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class CategoryColumnLogic {

	private ZbjRequestCallBack ui;

	public CategoryColumnLogic(ZbjRequestCallBack ui) {
		this.ui = ui;
	}

	public void doSearchCategoryShopV(SearchShopRequest input, ZbjDataCallBack<SearchShopResponse> back, boolean isToast){
		CategoryController.getInstance().doSearchCategoryShopV(new ZbjRequestEvent(ui,input,back,isToast));
	}
}
