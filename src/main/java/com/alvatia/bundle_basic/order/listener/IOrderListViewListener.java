/*
 * Receives JavaOrder lists from a loader: onItemLoad for the first page, onMoreItemLoad for each
 * later page.
 */
package com.alvatia.bundle_basic.order.listener;

import com.alvatia.bundle_basic.order.model.JavaOrder;

import java.util.List;

public interface IOrderListViewListener {
	/**
	 * 刷新临时订单列表
	 * @param dataList
	 */
	public void onItemLoad(List<JavaOrder> dataList);
	
	/**
	 * 加载临时订单列表更多项
	 * @param dataList
	 */
	public void onMoreItemLoad(List<JavaOrder> dataList);
	
}
