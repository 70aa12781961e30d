/*
 * Event object carrying one of three integer codes, 1 to 3, passed in through the constructor.
 */
package com.alvatia.event;

/**
 * 服务托管UI通知事件
 */
public class ServiceHireUIEvent {

	public static final int ORDER_MONEY = 1;//点击量余额
	public static final int CANCEL_ORDER = 2;//取消
	public static final int GET_SERVICE_HIRE_INFO = 3;//领取服务托管单的需要的联系方式
	
	public int type;
	
	
	public ServiceHireUIEvent(int type) {
		this.type = type;
	}
}
