/*
 * Singleton that sends each advertisement request by passing the caller's event, together with a
 * fixed endpoint path, to the inherited doSampleJsonRequest; AdLogic builds the events.
 */
package com.alvatia.bundle_ad.controller;

import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class NewAdController extends BaseController {

	private static NewAdController controller;
	
	/**
	 * Creates the instance on the first call and returns the same one afterwards.
	 */
	public static NewAdController getInstance(){
		if(controller == null){
			controller = new NewAdController();
		}
		return controller;
	}
	
	/**
	 * Private, so instances come only from getInstance.
	 */
	private NewAdController(){
		super();
	}
	
	/**
	 * 获取广告服务列表
	 * @param event
	 */
	public void doGetAdServiceList(ZbjRequestEvent event) {
		this.doSampleJsonRequest(event, "service/getServiceListByIds");
	}
	
	/**
	 * 获取广告店铺列表
	 * @param event
	 */
	public void doGetAdShopList(ZbjRequestEvent event) {
		this.doSampleJsonRequest(event, "shop/getShopListByIds");
	}
	
	/**
	 * 获取广告
	 */
	public void doGetAdver(ZbjRequestEvent event) {
		this.doSampleJsonRequest(event, "api/boss/adquery");
	}
	
	/**
	 * 获取广告位
	 */
	public void doGetIndexAdver(ZbjRequestEvent event) {
		this.doSampleJsonRequest(event, "boss/getAdSpace");
	}

}
