package com.alvatia.client.activity;

import com.alvatia.bundle_ad.logic.AdLogic;
import com.alvatia.bundle_ad.model.NewAdverResponse;
import com.alvatia.client.model.ad.NewAdverModule;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

/**
 * Answer to the channel adverts: their modules go into the list header of the channel screen.
 */
public class ChannelAdverCallback extends ZbjDataCallBack<NewAdverResponse> {

	private final ServerHappyActivity activity;

	public ChannelAdverCallback(ServerHappyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, NewAdverResponse data, String msg) {
		if (status == 0 && data != null && data.data != null && !activity.isFinishing()) {
			List<NewAdverModule> modules = AdLogic.toClientModules(data);
			activity.showAdverModules(activity.adverType, modules);
		}
	}
}
