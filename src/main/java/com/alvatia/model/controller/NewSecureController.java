/*
 * Builds a JSON POST to "api/sys/init" with the first request object as the raw body and hands it
 * to the shared ZbjNetManager queue. Unlike the thread-and-Handler controllers, it leaves sending
 * and callback delivery to the manager.
 */
package com.alvatia.model.controller;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.alvatia.model.base.BaseController;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjNetManager;
import com.alvatia.net.ZbjRequestEvent;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.utils.JSONHelper;
import com.alvatia.utils.NetworkHelper;

import org.apache.http.entity.ByteArrayEntity;

public class NewSecureController extends BaseController{
	private static NewSecureController controller;

	private NewSecureController() {

	}

	public static NewSecureController getInstance() {
		if (controller == null) {
			controller = new NewSecureController();
		}
		return controller;
	}

	/**
	 * 生成或更新密钥
	 * @param event
	 */
	public void doGetSecureKey(ZbjRequestEvent event) {
		
		String json = JSONHelper.objToJson(event.request[0]);
		ByteArrayEntity entity=new ByteArrayEntity(json.getBytes()); 
		
		String url = NetworkHelper.executeUrl("api/sys/init", true);
		RequestParams param = new RequestParams();
		param.setContentType("application/json; charset=utf-8");
		param.setBodyEntity(entity);
		
		// The callback is optional and is null when the array is missing or empty, so the holder
		// may carry no callback.
		ZbjDataCallBack callBack = event.callBack != null && event.callBack.length > 0 ? event.callBack[0] : null;
		ZbjRequestHolder holder = new ZbjRequestHolder(event.ui, url, param, HttpRequest.HttpMethod.POST, callBack);		
		holder.block = event.block;
		// Among these controllers, this is the only holder that sets encryptType, and it sets it
		// to 1.
		holder.encryptType = 1;
		
		ZbjNetManager.getInstance().addRequest(holder);
	}
}
