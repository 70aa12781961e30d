/*
 * Sends a user-behavior record request through Tina and reports the result to the listener passed
 * to the constructor. requestData adds the cached coordinates when both are present. On success
 * the response goes through GuiderInfoFactory to become a GuiderInfoModule; on failure the
 * listener gets null.
 */
package com.alvatia.bundle_basic.guide.proxy;

import android.text.TextUtils;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.bundle_basic.guide.GuiderInfoFactory;
import com.alvatia.bundle_basic.guide.listener.GuiderDataListener;
import com.alvatia.bundle_basic.guide.model.GuiderInfoModule;
import com.alvatia.bundle_basic.guide.model.UserBehaviorRecordRequest;
import com.alvatia.bundle_basic.guide.model.UserBehaviorRecordResponse;

public class GuiderProxy {

	private GuiderDataListener listener;

	public GuiderProxy(GuiderDataListener listener) {
		this.listener = listener;
	}

	/**
	 * 网络请求
	 */
	public void requestData() {
		UserBehaviorRecordRequest req = new UserBehaviorRecordRequest();
		// Both cached strings must be non-empty, or the request goes out with no coordinates.
		// parseDouble throws NumberFormatException on text that is not a number, which ends
		// requestData before anything is sent.
		if(!TextUtils.isEmpty(UserCache.getInstance().getLatitude()) && !TextUtils.isEmpty(UserCache.getInstance().getLongitude())) {
			req.setLat(Double.parseDouble(UserCache.getInstance().getLatitude()));
			req.setLon(Double.parseDouble(UserCache.getInstance().getLongitude()));
		}
		Tina.build().call(req).callBack(new TinaSingleCallBack<UserBehaviorRecordResponse>() {

			@Override
			public void onSuccess(UserBehaviorRecordResponse response) {
				GuiderInfoModule guiderInfoModule = GuiderInfoFactory.build().handleData(response).getModule();
				listener.onUpdateUI(guiderInfoModule);
			}

			@Override
			public void onFail(TinaException exception) {
				// Null is the only failure signal, so onUpdateUI must accept a null module.
				listener.onUpdateUI(null);
			}
		}).request();
	}

}
