/*
 * View contract for the shop detail screen. A presenter delivers each loaded piece through its own
 * callback, and the implementing screen renders it. The pieces include the index, services, cases,
 * credit, banners, config, evaluations and ad loading state. Most callbacks take a response's data
 * object, while a few take plain flags, a tab index or a status code.
 */
package com.alvatia.bundle_shop.view;

import com.alvatia.bundle_server_new.model.RecommendService88Response;
import com.alvatia.bundle_shop.model.ServiceCategory;
import com.alvatia.bundle_shop.model.ShopConfigResponse;
import com.alvatia.bundle_shop.model.ShopDetailCreditResponse;
import com.alvatia.bundle_shop.model.ShopDetailService;
import com.alvatia.bundle_shop.model.ShopDetailServiceResponse;
import com.alvatia.bundle_shop.model.ShopHomeInfo;
import com.alvatia.bundle_shop.model.ShopInfoBannerResponse;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.bundle_shop.model.ShopShowTypeResponse;
import com.alvatia.bundle_shop.model.bean.ShopRecomEvaluate;
import com.alvatia.bundle_shop.model.bean.index.ShopDetailIndexInfo;
import com.alvatia.bundle_shop.model.response.ConsultInfoReponse;
import com.alvatia.bundle_shop.model.shop.CaseVoList;
import com.alvatia.bundle_shop.model.shop.ShopEvaluationHeadInfo;

import java.util.List;

public interface IShopDetailInfoView {

	void shopDetailIndexResult(ShopDetailIndexInfo data);

	void onShopHtyServiceDataResult(ShopDetailService data);

	void onShopAllExampleDataResult(List<CaseVoList> data);

	void onShopAllServiceDataResult(ShopDetailServiceResponse.ShopDetailServiceVo data);

	void shopDetailServiceCategoryResult(List<ServiceCategory> data);

	void shopDetailCreditResult(ShopDetailCreditResponse.ShopDetailCredit data);

	void onShopInfoBaseResult(ShopInfoBaseResponse.ShopInfoBaseData data);

	/**
	 * Asks the view to select a navigation tab by its position.
	 */
	void switchNaviTabs(int tabPos);

	/**
	 * flag is an int that the caller passes alongside the consult info. The view receives both
	 * together.
	 */
	void consultInfoResult(ConsultInfoReponse.ConsultInfo data, int flag);

	void shopConfigResult(ShopConfigResponse.Data data);

	/**
	 * Takes a boxed Boolean, so implementations must handle null, whereas limitChackResult below
	 * takes a primitive boolean.
	 */
	void onShopLimitResult(Boolean isLimit);

	void limitChackResult(boolean isLimit);

	void onShopInfoBannerResult(ShopInfoBannerResponse.ShopInfoBannerData data);

	void shopShowTypeResult(ShopShowTypeResponse.ShowType data);

	/**
	 * Receives the ad loading state as an int status code.
	 */
	void loadingAds(int status);

	void onShopHomeDataResult(ShopHomeInfo data);

	/**
	 * 获取评价头部信息
	 */
	void shopEvaluationHeadInfoResult(ShopEvaluationHeadInfo data);

	/**
	 * 获取促评论信息
	 */
	void onShopRecommendEvaluationResult(List<ShopRecomEvaluate> data);

	/**
	 * 获取促订单配置信息
	 */
	void onAugustServiceLoad(RecommendService88Response.DataBean data);

	/**
	 * Receives an int status together with the text that the view should display.
	 */
	void emptyShopShow(int operatStatus, String showText);

}
