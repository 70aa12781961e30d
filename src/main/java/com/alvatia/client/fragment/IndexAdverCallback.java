package com.alvatia.client.fragment;

import android.view.View;

import com.alvatia.bundle_ad.model.NewAdverResponse;
import com.alvatia.client.model.ad.NewAdverModule;
import com.alvatia.model.cache.AdCache;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

/**
 * The home tab's ads (read into AdCache by AdLogic): the refresh ends, and on success the loading
 * view goes and the ad areas are built; a failure shows the network state.
 */
public class IndexAdverCallback extends ZbjDataCallBack<NewAdverResponse> {

	private final MainNewFragment fragment;

	public IndexAdverCallback(MainNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onComplete(int status, NewAdverResponse data, String msg) {
		fragment.listView.onRefreshComplete();
		if (status == 0) {
			fragment.loadingView.setVisibility(View.GONE);
			List<NewAdverModule> modules = AdCache.getInstance().getIndexNewAdverList();
			if (modules != null) {
				fragment.renderAdModules(modules);
			}
		} else {
			fragment.updateNetworkState(null);
		}
	}
}
