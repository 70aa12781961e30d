/*
 * Event object pairing one of fourteen integer codes, 1 to 14, with an optional payload. The
 * constructor sets only type, so params stays null until it is assigned.
 */
package com.alvatia.event;

public class BridgeWebCallEvent {

	public static final int PAY_HEPOSIT = 1;//交付押金
	public static final int PAY_TOSERVER = 2;//购买服务
	public static final int AGREE_PAY = 3;//同意支付


	public static final int EVALUATE_SERVER = 4;//评价服务商
	public static final int VIEW_AGREEMENT = 5;//查看协议
	public static final int ENTER_SHOP = 6;//进入店铺

	public static final int REFUSE_PAY = 7;//拒绝支付
	public static final int REMIND_AGREEMENT = 8;//提醒签订
	public static final int CHOOSE_AGREEMENT = 9;//选择协议
	public static final int AGREE_AGREEMENT = 10;//同意协议
	public static final int AGREE_ADDONS_AGREEMENT = 11;//同意增补协议
	public static final int PUB_ADDONS_AGREEMENT = 12;//发起增补协议
	public static final int BRIDGEWEB_EXIT = 13;//H5需要关闭内核
	public static final int CLOSE_TASK = 14;//关单
	public int type;
	/**
	 * Untyped payload; a receiver must cast it to whatever the poster stored for that type code.
	 */
	public Object params;

	public BridgeWebCallEvent(int type) {
		this.type = type;


	}
}
