/*
 * Shared controller for two requests. doFuFace forwards the event as a JSON request, while
 * doFuUnRead builds a GET URL from Config.SERVICE_FUFU_UNREAD and the user id held in the event's
 * first request.
 */
package com.alvatia.model.controller;

import com.alvatia.client.model.fufu.WebUNConversationRequest;
import com.alvatia.config.Config;
import com.alvatia.model.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class NewImController extends BaseController {
	private static NewImController controller;

	private NewImController() {}

	public static NewImController getInstance() {
		if (controller == null) {
			controller = new NewImController();
		}
		return controller;
	}
	
	public void doFuFace(ZbjRequestEvent event) {
		doSampleJsonRequest(event, "user/getuserfaceurl", false);
	}
	
	public void doFuUnRead(ZbjRequestEvent event) {
		// event.request[0] must be a WebUNConversationRequest, otherwise a ClassCastException is
		// thrown, and an empty array throws ArrayIndexOutOfBoundsException. The two-argument GET
		// helper is used here.
		WebUNConversationRequest wbrequest = (WebUNConversationRequest) event.request[0];
		String url = Config.SERVICE_FUFU_UNREAD + "/" + wbrequest.getUserid();
		doSampleGetRequest(event, url);
	}
}
