/*
 * Turns a task's eliminated service providers into Bid objects held in serviceProviderPasses, then
 * fills their display fields from workbench data. dealServiceProvidersPass must run first, since
 * dealServiceProvidersWorkbenchPass only updates bids already in the list.
 */
package com.alvatia.bundle_order.presenter.common;

import com.alvatia.bundle_order.model.bean.Bid;
import com.alvatia.bundle_order.model.bean.ServiceProviderBaseInfo;
import com.alvatia.bundle_order.model.bean.ServiceProviderInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 淘汰商家处理辅助类
 */
public class OrderBidPassCommonCompl {
	public List<Bid> serviceProviderPasses = new ArrayList<Bid>(); // 淘汰商家

	public OrderBidPassCommonCompl() {

	}

	/**
	 * 本地处理淘汰商家数据
	 * 专门处理与淘汰商家
	 * @param serviceProviderPasses2
	 */
	public void dealServiceProvidersPass(List<ServiceProviderBaseInfo> serviceProviderPasses2) {
		// A null list leaves the stored bids unchanged.
		if (serviceProviderPasses2 == null) {
			return;
		}

		// Every entry is taken as given; nothing here checks its elimination flag. Bids are built
		// in a temporary list first, then swapped into the public one.
		List<Bid> serviceProviderPassList = new ArrayList<Bid>();
		for (ServiceProviderBaseInfo info : serviceProviderPasses2) {
			Bid bid = new Bid();
			bid.setAgreeid(info.getAgreeid());
			bid.setAgreeStep(info.getAgreeStep());
			bid.setControldesc(info.getControldesc());
			bid.setCountdown(info.getCountdown());
			bid.setDstate(info.getDstate());
			bid.setFileNum(info.getFileNum());
			bid.setHasQuotes(info.isHasQuotes());
			bid.setIseliminate(info.getIseliminate());
			bid.setIssuccess(info.getIssuccess());
			bid.setNeedPay(info.getNeedPay());
			bid.setNeed_agr(info.isNeed_agr());
			bid.setTitle(info.getTitle());
			bid.setUserid(info.getUserid());
			bid.setWorksid(info.getWorksid());

			serviceProviderPassList.add(bid);
		}

		// 数据清理
		if (serviceProviderPasses.size() > 0) {
			serviceProviderPasses.clear();
		}

		// The same list object is kept and refilled, so callers holding it see the new contents.
		serviceProviderPasses.addAll(serviceProviderPassList);
	}

	/**
	 * 本地处理工作台所需要的数据
	 * @param serviceproviderWorkbenchs
	 */
	public void dealServiceProvidersWorkbenchPass(List<ServiceProviderInfo> serviceproviderWorkbenchs) {
		if (serviceproviderWorkbenchs == null) {
			return;
		}
		// Matches on user id; the inner loop never breaks, so the last duplicate wins, and a bid
		// with no match keeps its fields unchanged.
		for (Bid bid1 : serviceProviderPasses) {
			int userid = bid1.getUserid();
			for (int i = 0; i < serviceproviderWorkbenchs.size(); i++) {
				ServiceProviderInfo bidWorkbench = serviceproviderWorkbenchs.get(i);
				if (userid == bidWorkbench.getUserId()) {
					bid1.setAbility(bidWorkbench.getAbility_name());
					bid1.setAbilityColor(bidWorkbench.getAbilityColor());
					bid1.activityType = bidWorkbench.getActivityType();
					bid1.setBrandname(bidWorkbench.getBrandname());
					bid1.setFace(bidWorkbench.getFace_url());
					bid1.setGoldstatus(bidWorkbench.getGoldstatus());
					bid1.setGoodCommentRation_all(bidWorkbench.getGoodCommentRatio_All());
					bid1.setMobile(bidWorkbench.getMobile());
				}
			}
		}

	}
}
