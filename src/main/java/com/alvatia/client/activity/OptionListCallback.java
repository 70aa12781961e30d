package com.alvatia.client.activity;

import android.view.View;

import com.alvatia.bundle_basic.order.adapter.VirtualAdapter;
import com.alvatia.bundle_basic.order.model.Virtual;
import com.alvatia.client.net.order.VirtualResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

/**
 * Answer to the option's item path: the items are listed for a single choice, the default one (or
 * the first) taken as chosen when the list holds it. On failure the loading view stays.
 */
public class OptionListCallback extends ZbjDataCallBack<VirtualResponse> {

	private final ReleaseHopeSingleActivity activity;

	public OptionListCallback(ReleaseHopeSingleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, VirtualResponse data, String msg) {
		if (status != 0 || data == null || data.getData() == null) {
			return;
		}
		List<Virtual> list = data.getData();
		activity.loadingView.setVisibility(View.GONE);
		activity.listView.setVisibility(View.VISIBLE);
		if (list.size() != 0) {
			activity.virtualAdapter = new VirtualAdapter(activity, list, activity.maxSelect, activity.defaultSelect);
			int at = activity.defaultSelect == -1 ? 0 : activity.defaultSelect;
			if (at >= 0 && at < list.size()) {
				Virtual chosen = list.get(at);
				activity.virtualValue = chosen.getValue();
				activity.virtualTitle = chosen.getTitle();
			}
			activity.listView.setAdapter(activity.virtualAdapter);
		}
	}
}
