/*
 * Callbacks for a package order screen: a provider entry, package progress, and count changes
 * reported as strings.
 */
package com.alvatia.bundle_order.interface_view;

import com.alvatia.bundle_order.model.bean.OrderPackageProcessInfo;
import com.alvatia.bundle_order.model.response.ManuscriptListResponse;

public interface IOrderPackageView {

	void onServiceProviderResult(ManuscriptListResponse.DataBean serviceProvider);
	
	void onOrderProcessResult(OrderPackageProcessInfo processInfo);
	
	/**
	 * The count tag is a String, not a number.
	 */
	void onChangeOrderCountResult(String countTag);
	
	void onAddOrderCountResult(String additional);
	
}
