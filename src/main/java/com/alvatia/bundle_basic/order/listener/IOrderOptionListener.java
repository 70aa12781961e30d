package com.alvatia.bundle_basic.order.listener;

import com.alvatia.bundle_basic.order.model.JavaOrder;

/**
 * Each callback receives the row position together with its order.
 */
public interface IOrderOptionListener {
	/**
	 * 订单详情
	 * @param position
	 * @param order
	 */
	public void orderInfo(int position, JavaOrder order);
	
	/**
	 * 交易管家
	 * @param position
	 * @param order
	 */
	public void orderTrusteeship(int position, JavaOrder order);
	
}
