/*
 * Callbacks for a service-hire order screen: service and shop info, workbench and its nodes,
 * evaluations, contacts, deposits, payment amount, edit parameters, close causes, recommendations
 * and shop phone numbers.
 */
package com.alvatia.bundle_order.interface_view;

import com.alvatia.bundle_order.model.bean.CloseCause;
import com.alvatia.client.model.order.Evalute;
import com.alvatia.bundle_order.model.bean.OrderServiceHireWorkbench;
import com.alvatia.bundle_order.model.bean.ServiceHireInfo;
import com.alvatia.bundle_order.model.bean.WorkbenchNode;
import com.alvatia.bundle_order.model.response.ShopBatchDepositInfoResponse;
import com.alvatia.bundle_search.model.ServiceRecommendByIdItem;
import com.alvatia.client.model.user.UserFace;

import java.util.List;
import java.util.Map;

public interface IOrderServiceHireView {

	/**
	 * This callback and onShopInfoResult both take ServiceHireInfo, so one type serves both
	 * service and shop data.
	 */
	void onServiceInfoResult(ServiceHireInfo serviceInfo);
	
	void onShopInfoResult(ServiceHireInfo shopInfo);
	
	void onServiceHireWorkbenchResult(OrderServiceHireWorkbench workbench);
	
	/**
	 * Takes two separate node lists, the matched nodes and the nodes in noMatchWorkbenchNodes, so
	 * the view can show them apart.
	 */
	void onWorkbenchNodeResult(List<WorkbenchNode> workbenchNodes, List<WorkbenchNode> noMatchWorkbenchNodes);
	
	void onRefuseTradeResult();
	
	void onEvalResult(List<Evalute> evaluates);
	
	void onContactServiceProviderResult(List<UserFace> contactServiceProviders);
	
	void onDepositInfoResult(List<ShopBatchDepositInfoResponse.ShopDepositInfo> shopDepositInfos);
	
	/**
	 * The final amount is an int, so no fractional part is passed.
	 */
	void onFreeBuyPayResult(int finalMoney);
	
	/**
	 * Edited fields come back as an untyped map whose keys the caller and view must agree on.
	 */
	void onEditHireOrderResullt(Map<String, Object> params);
	
	void onOpenOrCloseAgreementResult();

	/**
	 * 关闭原因
	 * 
	 * @param causes
	 */
	void onOrderCloseCauseResult(List<CloseCause> causes);

	void onGuessLikeResult(List<ServiceRecommendByIdItem> guessLikes);
	
	/**
	 * Shop phone numbers arrive as plain strings, possibly several.
	 */
	void onShopMobileResult(List<String> shopMobiles);
}
