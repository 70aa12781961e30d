/*
 * A single shared controller whose doAssess forwards the event to doSampleJsonRequest with a fixed
 * evaluation path and false as the third argument.
 */
package com.alvatia.model.controller;

import com.alvatia.model.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class NewAssessController extends BaseController {

	private static NewAssessController controller;
	
	private NewAssessController() {}
	
	public static NewAssessController getInstance(){
		if (controller == null) {
			controller = new NewAssessController();
		}
		return controller;
	}
	
	public void doAssess(ZbjRequestEvent event) {
		doSampleJsonRequest(event, "evaluation/getmyevallist", false);
	}
	
}
