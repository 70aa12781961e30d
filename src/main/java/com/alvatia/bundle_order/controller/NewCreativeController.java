/*
 * Lazily created single controller with one action: it hands the caller's ZbjRequestEvent to the
 * inherited doSampleJsonRequest with a goods path, even though the method name speaks of creative
 * types.
 */
package com.alvatia.bundle_order.controller;

import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class NewCreativeController extends BaseController {
	private static NewCreativeController controller;//只占用一个控制器
	
	public static NewCreativeController getInstance() {
		if (null == controller) {
			controller = new NewCreativeController();
		}
		return controller;
	}
	
	private NewCreativeController () {
	}
	
	public void getCreativeTypeList(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "goods/getGoodsByPubId");
	}
}
