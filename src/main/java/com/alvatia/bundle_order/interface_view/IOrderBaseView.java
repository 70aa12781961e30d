/*
 * Callbacks an order screen implements to receive finished results: order info, progress, market
 * data and a compatibility response. Several callbacks take no arguments and only signal that an
 * action completed.
 */
package com.alvatia.bundle_order.interface_view;

import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.OrderDetailMarketModel;
import com.alvatia.bundle_order.model.bean.OrderProcessInfo;
import com.alvatia.bundle_order_orient.model.OrderOrientCompatibleResponse;

import java.util.List;

/**
 * 服务端view基类，作用：前台采集用户操作，然后展示接口最终返回的结果
 */
public interface IOrderBaseView {

	/**
	 * 订单信息返回
	 */
	void onOrderInfoResult(BaseTaskInfo baseTaskInfo);
	
	/**
	 * 进度条
	 */
	void onOrderProcessResult(OrderProcessInfo processInfo);
	
	/**
	 * 拒绝交易
	 */
	void onRefuseTradeResult();
	
	/**
	 * No-argument callback: it carries no data and only signals that the call finished.
	 */
	void onNotInvoiceResult();
	/**
	 * 申请追加金额
	 */
	void onAdditionalAmountResult();
	
	/**
	 * 市场调查数据
	 */
	void onMarketDatasResult(List<OrderDetailMarketModel> markets);
	
	/**
	 * Receives the whole response object unchanged, so the view reads its fields itself.
	 */
	void onCompatibleResult(OrderOrientCompatibleResponse response);
	
	/**
	 * Gives the view a URL string to open; this interface does not decide how it is shown.
	 */
	void jumpWebOrderDetail(String url);
}
