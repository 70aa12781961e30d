/*
 * Requests the secure key and caches key bytes in ZbjSecureUtils: the app key's bytes are cached
 * before the request is sent, and the server's key replaces them on success, before the caller's
 * callback runs.
 */
package com.alvatia.model.logic;

import com.alvatia.model.controller.NewSecureController;
import com.alvatia.model.secure.SequreKeyRequest;
import com.telnoren.platform.secure.model.SequreKeyResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;
import com.alvatia.secure.ZbjSecureUtils;

public class SecureLogic {
	private ZbjRequestCallBack ui;

	public SecureLogic(ZbjRequestCallBack ui) {
		this.ui = ui;
	}

	public void doGetSecureKey(long ts, String appSign, String appKey, final ZbjDataCallBack<SequreKeyResponse> back, boolean isLoading) {
		SequreKeyRequest request = new SequreKeyRequest();
		request.setTs(ts);
		request.setAppSign(appSign);
		request.setAppKey(appKey);
		// Cached before sending, so a key is in place while the request runs; getBytes uses the
		// platform's default charset.
		ZbjSecureUtils.getInstance().bck(appKey.getBytes());
		// 为了将Key添加到缓存字段中
		ZbjDataCallBack<SequreKeyResponse> oCallBackForCache = new ZbjDataCallBack<SequreKeyResponse>() {
			@Override
			public void onComplete(int rspCode, SequreKeyResponse rspInfo, String rspDesc) {
				// Only a success replaces the cache; on failure the app key's bytes stay cached.
				if (rspCode == 0) {
					ZbjSecureUtils.getInstance().bck(rspInfo.getKey().getBytes());
				}
				// The caller's callback is optional and is called for success and failure alike.
				if (back != null) {
					back.onComplete(rspCode, rspInfo, rspDesc);
				}
			}
		};
		NewSecureController.getInstance().doGetSecureKey(new ZbjRequestEvent(ui, request, oCallBackForCache, isLoading));
	}

}
