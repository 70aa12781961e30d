package com.alvatia.client.activity;

import com.alvatia.bundle_ad.model.NewAdverResponse;
import com.alvatia.client.model.ad.NewAdverModule;
import com.alvatia.utils.JSONHelper;
import com.google.gson.reflect.TypeToken;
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
	@SuppressWarnings("unchecked")
	public void onComplete(int status, NewAdverResponse data, String msg) {
		if (status == 0 && data != null && data.data != null && !activity.isFinishing()) {
			// The ad bundle's modules are read into the client's model of the same JSON shape.
			List<NewAdverModule> modules = (List<NewAdverModule>) JSONHelper.jsonToObject(
					JSONHelper.objToJson(data.data.spaces), new TypeToken<List<NewAdverModule>>() {
					}.getType());
			if (modules != null) {
				activity.showAdModules(modules);
			}
		}
	}
}
