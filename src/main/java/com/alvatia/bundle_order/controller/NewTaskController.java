/*
 * Lazily created single controller whose methods each hand the caller's ZbjRequestEvent, without
 * reading or changing it, to the inherited doSampleJsonRequest together with one fixed server
 * path. The paths span the task, order, bidbuyer, employbuy, goods, work, v1work, v1shop,
 * activity, coupon, evaluation, service and favorite modules, so a method's name does not always
 * show which module it reaches. It keeps no state besides its own instance.
 */
package com.alvatia.bundle_order.controller;

import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class NewTaskController extends BaseController {
	
	/**
	 * Stays null until the first getInstance call and is never reset, so one controller serves the
	 * whole process.
	 */
	private static NewTaskController controller;//只占用一个控制器
	
	public static NewTaskController getInstance() {
		if (null == controller) {
			controller = new NewTaskController();
		}
		return controller;
	}
	
	private NewTaskController () {
	}
	
	public void doTaskInfo(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "task/getTaskInfo");
	}
	
	/**
	 * Reads through the bidbuyer module, unlike doTaskInfo, which uses task.
	 */
	public void doTaskInfoMode(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "bidbuyer/getTaskIdMode");
	}

	public void doPlayInfo(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "task/getTaskInfoAmount");
	}
	
	public void doPlayServiceInfo(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "task/getServiceOrEmployment");
	}
	
	public void doAddRequirement(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "task/addAdditionalTask");
	}
	
	public void doEditTask(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "task/editPublishTask");
	}
	
	public void doQueryStage(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "order/getTaskStagesInfo");
	}
	
	/**
	 * Goes to the goods module although it sits among the task edits.
	 */
	public void doEditPgAddNum(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "goods/addNum");
	}
	
	public void doAdditionalAmount(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "task/addPrice");
	}

	public void doOrderServiceProviders(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "v1work/getBidWorkList");
	}

	/**
	 * Uses the same path as doShopInfo, so both reach one endpoint; changing that path means
	 * changing both.
	 */
	public void doOrderServiceProviderInfos(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "v1shop/queryShopUserInfo");
	}
	
	/**
	 * Shares its path with NewWorkController.doWorkTt.
	 */
	public void doOutBid(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "work/setWorksEliminated");
	}
	
	public void doCloseCause(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "bidbuyer/closeTaskReason");
	}
	
	/**
	 * doOrderProcess and doOrderPackageProcess fetch progress from different modules, employbuy
	 * and goods.
	 */
	public void doOrderProcess(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "employbuy/getTaskStates");
	}
	
	public void doOrderPackageProcess(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "goods/getRwdProcess");
	}
	
	/**
	 * This and doGetBuyServiceMarketDatas differ only in the order or service segment of the
	 * activity path.
	 */
	public void doGetBidMarketDatas(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "activity/order/acquireActivityTag");
	}
	
	public void doGetBuyServiceMarketDatas(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "activity/service/acquireActivityTag");
	}
	
	/**
	 * doOpenOrCloseAgreement, doNotifyAgreement, doAgreeXieyi and doUploadContractController all
	 * go to employbuy paths.
	 */
	public void doOpenOrCloseAgreement(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "employbuy/setAgreementStatus");
	}
	
	public void doRefuseTrade(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "order/refuseTrade");
	}
	
	/**
	 * Cancelling goes to order/endTask, while doCloseOrder uses bidbuyer/closeTaskNew; they are
	 * separate endpoints.
	 */
	public void doCancelOrder(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "order/endTask");
	}
	
	public void doNotifyAgreement(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "employbuy/applySeller");
	}
	
	public void doGetEvaluteList(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "evaluation/getEvaluationOfTaskDetail");
	}
	
	public void doAgreeXieyi(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "employbuy/agree");
	}
	
	/**
	 * This and the next four consultant methods all target bidbuyer paths.
	 */
	public void doConsultantInfo(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "bidbuyer/getAdviserHelperVo");
	}
	
	public void doConsultantQuestionAnswer(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "bidbuyer/getSecretaryList");
	}
	
	public void doConsultantQuestion(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "bidbuyer/subAddHelper");
	}
	
	public void doGoConsultantScore(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "bidbuyer/evalReply");
	}
	
	public void doGetConsultantScore(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "bidbuyer/getEvalByReplyId");
	}
	
	public void doCloseOrder(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "bidbuyer/closeTaskNew");
	}
	
	public void doExtendSelectOrder(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "bidbuyer/extendNewbidEndDate");
	}
	
	public void doSelectBid(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "bidbuyer/setWorksSuccessForBid");
	}
	
	public void doServerFeedback(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "bidbuyer/getReasonStatByTakId");
	}
	
	public void doUploadContractController(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "employbuy/pubAgreement");
	}
	
	/**
	 * doGetRecommendCouponList reads from the coupon module, while doGetTaskCoupon reads through
	 * order.
	 */
	public void doGetRecommendCouponList(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "coupon/getRecommendCouponList");
	}
	
	public void doGetTaskCoupon(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "order/queryTaskCoupon");
	}
	
	public void doGetTaskServcieShopInfo(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "task/getServiceShopInfoByTaskId");
	}
	
	public void doServiceHireWorkbench(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "order/workBenchV1");
	}
	
	/**
	 * doServiceInfo and doShopInfo are separate lookups; doShopInfo reuses the path of
	 * doOrderServiceProviderInfos.
	 */
	public void doServiceInfo(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "service/queryServiceInfo");
	}
	
	public void doShopInfo(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "v1shop/queryShopUserInfo");
	}
	
	public void doGetPubBidDemandSuccess(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "task/getPubTaskSuccess");
	}
	
	public void doGetMyOrderCount(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "order/getMyOrderNum");
	}
	
	/**
	 * Goes to the favorite module, the only favorite path in this controller.
	 */
	public void doGetOrderFav(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "favorite/isFavouriteNew");
	}
	
	

}
