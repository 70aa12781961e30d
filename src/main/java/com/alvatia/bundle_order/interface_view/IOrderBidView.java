/*
 * Callbacks a bidding order screen implements: provider lists, workbench nodes, selection and pass
 * results, feedback, deposits, close causes and recommendations. Most action results are
 * no-argument notices.
 */
package com.alvatia.bundle_order.interface_view;

import com.alvatia.bundle_order.model.bean.CloseCause;
import com.alvatia.bundle_order.model.bean.ServiceProviderBaseInfo;
import com.alvatia.bundle_order.model.bean.ServiceProviderInfo;
import com.alvatia.bundle_order.model.bean.WorkbenchNode;
import com.alvatia.bundle_order.model.response.ServerFeedbackResponse;
import com.alvatia.bundle_order.model.response.ShopBatchDepositInfoResponse;
import com.alvatia.bundle_search.model.ServiceRecommendByIdItem;

import java.util.List;
import java.util.Map;

public interface IOrderBidView {

	/**
	 * 服务商返回
	 */
	void onServiceProvidersResult(
			List<ServiceProviderBaseInfo> serviceProviders);

	/**
	 * 服务商工作台返回
	 */
	void onServiceProviderWorkbenchsResult(
			List<ServiceProviderInfo> serviceProviders);
	
	/**
	 * isOpen comes as a String, not a boolean, so implementers compare its text.
	 */
	void onServiceProviderWorkbenchNodeResult(
			List<WorkbenchNode> workbenchNodes, String isOpen);
	
	void onExtendSelectOrderResult();
	
	void onAgainAmountResult();
	
	/**
	 * The chosen provider arrives as an untyped map, so readers must know the keys and cast the
	 * values.
	 */
	void onServiceProviderSelectedResult(Map<String, Object> selectdProvider);
	
	void onServiceProviderPassResult();
	
	void onServerProviderFeedbackResult(ServerFeedbackResponse.Data serviceFeedback);
	
	void onDepositInfosResult(List<ShopBatchDepositInfoResponse.ShopDepositInfo> shopDepositInfos);
	
	void onCloseOrderResult();
	/**
	 * 关闭原因
	 * 
	 * @param causes
	 */
	void onCloseCauseResult(List<CloseCause> causes);

	/**
	 * Recommendations reuse the search bundle's item type.
	 */
	void onGuessLikeResult(List<ServiceRecommendByIdItem> guessLikes);
	
}
