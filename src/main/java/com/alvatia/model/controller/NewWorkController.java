/*
 * Maps work, bid-handling and review operations to server endpoints through one controller
 * instance that is created on first use. Each method passes the event, a relative path and a flag
 * to the doSampleJsonRequest it inherits from BaseController. Paths under api/ are sent with true
 * as the flag, and all other paths with false.
 */
package com.alvatia.model.controller;

import com.alvatia.model.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class NewWorkController extends BaseController {
	
	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static NewWorkController controller = null;

	private NewWorkController() {

	}

	public static NewWorkController getInstance() {

		if (controller == null) {
			controller = new NewWorkController();
		}

		return controller;
	}

	public void doWork(ZbjRequestEvent event) {
		doSampleJsonRequest(event, "work", false);
	}

	public void doUserReply(ZbjRequestEvent event) {
		doSampleJsonRequest(event, "api/user/evaluate", true);
	}

	public void doWorkList(ZbjRequestEvent event) {
		doSampleJsonRequest(event, "work/getworklist", false);
	}

	public void doWorkZb(ZbjRequestEvent event) {
		doSampleJsonRequest(event, "handle/selectwork", false);
	}

	public void doWorkTt(ZbjRequestEvent event) {
		doSampleJsonRequest(event, "handle/EliminateWorks", false);
	}

	public void doWorkRejectPlay(ZbjRequestEvent event) {
		doSampleJsonRequest(event, "api/task/buyerRefusePay", true);
	}

	public void doWorkReply(ZbjRequestEvent event) {
		doSampleJsonRequest(event, "work/workcomment", false);
	}

	public void doWorkCommentList(ZbjRequestEvent event) {
		doSampleJsonRequest(event, "work/workcommentlist", false);
	}

	public void doWorkBx(ZbjRequestEvent event) {
		doSampleJsonRequest(event, "handle/alternativeworks", false);
	}

	public void doWorkNoBx(ZbjRequestEvent event) {
		doSampleJsonRequest(event, "handle/notalternativeworks", false);
	}

}
