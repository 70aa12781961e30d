/*
 * A lazily created singleton that sends user-center requests. Each method hands the caller's
 * request event, which already holds the request, callbacks and loading flag, to
 * doSampleJsonRequest with one fixed server path.
 */
package com.alvatia.bundle_basic.user.controller;

import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class UserCenterController  extends BaseController {

	private static UserCenterController controller;

	/**
	 * Creates the instance on the first call and returns that same one afterwards. The private
	 * constructor keeps other classes from making more.
	 */
	public static UserCenterController getInstance(){
		if(controller == null)
			controller = new UserCenterController();
		return controller;
	}
	
	private UserCenterController(){
		
	}
	
	
	
	/**
	 * 获取会员等级特权
	 * @param requestEvent
	 */
	public void doGetUserCenterGrade(ZbjRequestEvent requestEvent) {
		doSampleJsonRequest(requestEvent, "userv1/getUserClubInfo");
	}
	
	
	
	public void doGetUserServiceRecommend(ZbjRequestEvent requestEvent) {
		doSampleJsonRequest(requestEvent, "searchv1/userRecommendV3");
	}

	/**
	 * 用户中心首次发布需求时查询三级分类数据列表
	 */
	public void doGetNewUserDemandCategory(ZbjRequestEvent requestEvent){
		doSampleJsonRequest(requestEvent, "category/getPubComponentById");
	}

	public void doGetUserCenterData(ZbjRequestEvent requestEvent) {
		doSampleJsonRequest(requestEvent, "u/ecrm/info");
	}

}
