/*
 * Issues ad requests through one shared controller. Each method hands the caller's ZbjRequestEvent
 * and a fixed endpoint path to the inherited doSampleJsonRequest, passing true as the third
 * argument every time.
 */
package com.alvatia.model.controller;

import com.alvatia.model.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class NewAdController extends BaseController {

	private static NewAdController controller;
	
	private NewAdController() {}
	
	public static NewAdController getInstance(){
		if (controller == null) {
			controller = new NewAdController();
		}
		return controller;
	}
	
	public void doGetAdServiceList(ZbjRequestEvent event) {
		doSampleJsonRequest(event, "api/service/serviceByIds", true);
	}
	
	public void doGetAdShopList(ZbjRequestEvent event) {
		doSampleJsonRequest(event, "api/shop/shop_ids", true);
	}
	
	public void doGetAdver(ZbjRequestEvent event){
		 doSampleJsonRequest(event, "boss/ad/query", true);
	}
	
}
