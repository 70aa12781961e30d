/*
 * Sends the key-exchange request. SecureLogic builds a ZbjRequestEvent and calls doGetSecureKey on
 * the shared instance, which serializes the first request object to JSON for the "sys/init"
 * endpoint, wraps it with the first callback, block flag and encryptType 1, and hands it to doIt.
 * doIt queues the holder on ZbjNetManager, or retries later while ZbjClickManager reports busy.
 */
package com.alvatia.bundle_basic.secure;

import android.os.Handler;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.base.utils.JsonHelper;
import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjNetManager;
import com.alvatia.net.ZbjRequestEvent;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.net.ZbjRequestParams;
import com.alvatia.utils.NetworkHelper;

public class NewSecureController extends BaseController {
	private static NewSecureController controller;

	/**
	 * 获取控制器
	 */
	public static NewSecureController getInstance() {
		// Lazily creates the single instance on first call; there is no locking.
		if (controller == null) {
			controller = new NewSecureController();
		}
		return controller;
	}

	private NewSecureController() {
	}

	/**
	 * 获取交互信息密钥
	 */
	public void doGetSecureKey(ZbjRequestEvent event) {
		
		String jsonrequest = JsonHelper.toJson(event.request[0]);
		String url = NetworkHelper.executeUrl("sys/init");
		ZbjRequestParams requestParams = new ZbjRequestParams(url);
		requestParams.jsonParams = jsonrequest;
		
		//回调
		ZbjDataCallBack uiCallBack = null;
		if (event.callBack != null && event.callBack.length > 0) {
			uiCallBack = event.callBack[0];
		}
		
		ZbjRequestHolder holder = new ZbjRequestHolder(event.ui, requestParams, uiCallBack);
		holder.block = event.block;
		holder.encryptType = 1;
		doIt(holder);
	}
	
	private void doIt(final ZbjRequestHolder requestHolder) {
		// 统计模块忙时延迟120毫秒后重试
		if(!ZbjClickManager.getInstance().isBusy()) {
			ZbjNetManager.getInstance().addRequest(requestHolder);
		} else {
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					doIt(requestHolder);
				}
			}, 120);
		}
	}
}
