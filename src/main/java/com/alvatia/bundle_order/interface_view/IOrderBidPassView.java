/*
 * Callbacks for a bid view: the provider result as a loose key-value map, workbench entries as
 * typed objects, and shop deposit records.
 */
package com.alvatia.bundle_order.interface_view;

import com.alvatia.bundle_order.model.bean.ServiceProviderInfo;
import com.alvatia.bundle_order.model.response.ShopBatchDepositInfoResponse;

import java.util.List;
import java.util.Map;

/**
 * 竞标手相关接口返回视图展示相关UI
 */
public interface IOrderBidPassView {

	/**
	 * 服务商返回
	 */
	void onServiceProvidersResult(Map<String, Object> serviceProviders);
	
	/**
	 * 服务商工作台返回
	 */
	void onServiceProviderWorkbenchsResult(List<ServiceProviderInfo> serviceProviders);
	
	/**
	 * Deposit records arrive as the nested ShopDepositInfo type of the batch deposit response.
	 */
	void onDepositInfosResult(List<ShopBatchDepositInfoResponse.ShopDepositInfo> shopDepositInfos);
	
}
