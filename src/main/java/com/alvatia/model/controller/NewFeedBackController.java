/*
 * One shared controller for two requests. doNoEmailFeedBack sends the event as a JSON request with
 * false as the third argument, and doHotWord sends it as a form request with true.
 */
package com.alvatia.model.controller;

import com.alvatia.model.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class NewFeedBackController extends BaseController {
	private static NewFeedBackController controller;
	private NewFeedBackController() {}
	public static NewFeedBackController getInstance(){
		if (controller == null) {
			controller = new NewFeedBackController();
		}
		return controller;
	}
	
	public void doNoEmailFeedBack(ZbjRequestEvent event){
		 doSampleJsonRequest(event, "main/addfeedback", false);
	}
	
	public void doHotWord(ZbjRequestEvent event) {
		doSampleFormRequest(event, "boss/app/hotName", true);
	}
}
