package com.alvatia.client.activity;

import com.alvatia.bundle_ad.logic.AdLogic;
import com.alvatia.bundle_ad.model.NewAdverResponse;
import com.alvatia.client.model.ad.NewAdverModule;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

/**
 * Answer to the search adverts of the service and shop list: their modules go into the list header.
 */
public class SearchAdverCallback extends ZbjDataCallBack<NewAdverResponse> {

	private final ServiceAndShopListActivity activity;

	public SearchAdverCallback(ServiceAndShopListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, NewAdverResponse data, String msg) {
		if (status == 0 && data != null && data.data != null && !activity.isFinishing()) {
			List<NewAdverModule> modules = AdLogic.toClientModules(data);
			if (modules != null) {
				activity.showAdModules(modules);
			}
		}
	}
}
