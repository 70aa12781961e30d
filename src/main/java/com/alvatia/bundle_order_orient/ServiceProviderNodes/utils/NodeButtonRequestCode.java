/*
 * Groups the int request codes for picking photos from the camera or album and for the workflow
 * button actions, such as payment, agreement, acceptance and evaluation. Each value is distinct
 * within this class, so a returned code points to one action. The photo codes lie between 80 and
 * 104.
 */
package com.alvatia.bundle_order_orient.ServiceProviderNodes.utils;

public class NodeButtonRequestCode {
	// 以下 请求码 是 拍照 和 相册
	public final static int UPLOAD_DEFAULT_ABLUM = 80;

	public final static int UPLOAD_DEFAULT_CAMERA = 81;

	// 以下是headPic更新数据的参数
	public final static int UPDATEFROMACAMERA_REQUESTCODE = 91;
	public final static int UPDATEFROMALBUM_REQUESTCODE = 92;

	public final static int PIC_CAMERA_REQUESTCODE = 93;
	public final static int PIC_ALBUM_REQUESTCODE = 94;

	public final static int FACE_CAMERA_REQUESTCODE = 103;
	public final static int FACE_ABLUM_REQUESTCODE = 104;

	
	
	 
	/**
	 * Action codes start at 10001, well apart from the photo codes, so the two groups cannot
	 * collide.
	 */
	public final static int DESPOSIT_REQUESTCODE = 10001; // 支付定金,支付雇主担保金的请求码
	 
	public final static int PAY_REQUESTCODE = 10010;// 全款支付，支付方式        请求码
	public final static int PERIODPAY_REQUESTCODE = 10011;// 分期支付     请求码
	public final static int REFUSEPAY_REQUESTCODE = 10012; // 拒绝支付
	  
	public final static int SELECTED_REQUESTCODE = 10013; // 中标
	public final static int PASS_REQUESTCODE = 10014; // 商品验收
	
	

	public final static int AGREEMENTVIEW_REQUESTCODE = 10016;	// 查看协议
	 
	public final static int AGREEMENTUPDATE_REQUESTCODE = 10017;	// 更新协议
	public final static int AGREEMENTSIGN_REQUESTCODE = 10018;		// 签署协议
	public final static int AGREEMENTCLOSE_REQUESTCODE = 10019; // 关闭协议

	  
	public final static int FILEMANGER_REQUESTCODE = 10020;  // 文件管理
	public final static int NOTIFYAGREEMENT_REQUESTCODE = 10021;  // 通知补充协议
 
	public final static int PRICEVIEW_REQUESTCODE = 10022;  // 通知改价协议
	public final static int NOTIFYWORK_REQUESTCODE = 10023;  // 通知节点
	public final static int EVAL_REQUESTCODE = 10024;  // 雇主对卖家评价
	public final static int ADDEVAL_REQUESTCODE = 10025;  // 补评
	public final static int SELECTAGOPASS_REQUESTCODE = 10026;  // 变更验收
	
}
