/*
 * Lazily created single controller that forwards each work, comment, task or bill action by
 * passing the caller's ZbjRequestEvent and a fixed server path to the inherited
 * doSampleJsonRequest; it keeps no state besides its own instance.
 */
package com.alvatia.bundle_order.controller;

import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class NewWorkController extends BaseController {
	
	private static NewWorkController controller;//只占用一个控制器
	
	public static NewWorkController getInstance() {
		if (null == controller) {
			controller = new NewWorkController();
		}
		return controller;
	}
	
	/**
	 * 悬赏任务控制器
	 */
	private NewWorkController () {
	}
	
	public void doWorkReply(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "work/workcomment");
	}
	
	public void doWorkbenchNode(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "bidbuyer/queryValidItemsData");
	}
	
	public void doUserReply(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "comment/evaluate");
	}
	
	/**
	 * 获取作品评论列表
	 */
	public void doWorkCommentList(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "work/workCommentlist");
	}
	
	public void doWorkList(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "v1work/getWorkListV1");
	}
	
	public void doWorkCopyrightId(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "v1work/getWorkInfoV1");
	}
	
	/**
	 * doWorkZb, doWorkBx and doWorkTt set a work's status through three sibling work/setWorks
	 * paths; only the path differs between them.
	 */
	public void doWorkZb(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "work/setWorksSuccess");
	}
	
	public void doWorkBx(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "work/setWorksAlternative");
	}
	
	/**
	 * Uses the same path as NewTaskController.doOutBid, so both methods reach one endpoint.
	 */
	public void doWorkTt(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "work/setWorksEliminated");
	}
	
	/**
	 * Goes to the task module, not work, though it sits with the work actions.
	 */
	public void doWorkRejectPlay(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "task/buyerRefusePay");
	}
	
	public void doNotInvoice(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "bill/notNeedBill");
	}

}
