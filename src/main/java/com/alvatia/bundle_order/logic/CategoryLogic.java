/*
 * Fetches category, demand-submission and extension-attribute data through the
 * NewCategoryController singleton. Each call wraps the caller's callback and the ui field in a
 * ZbjRequestEvent. Three read methods first try ZbjDataCache and answer from it when a usable
 * entry exists, and otherwise fetch and save good results. The static needRefresh flag, shared by
 * all instances, can force the classification list to skip its cache until a fetch succeeds.
 */
package com.alvatia.bundle_order.logic;

import com.telnoren.platform.af.BaseRequest;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.bundle_basic.category.model.ClassificationRequest;
import com.alvatia.bundle_basic.category.model.ClassificationResponse;
import com.alvatia.bundle_basic.home.fragment.model.GuideMoreResponse;
import com.alvatia.bundle_order.controller.NewCategoryController;
import com.alvatia.bundle_order.model.request.DemandSummitFastRequest;
import com.alvatia.bundle_order.model.request.DemandSummitNewRequest;
import com.alvatia.bundle_order.model.request.RootCategoryRequset;
import com.alvatia.bundle_order.model.response.DemandSummitFastResponse;
import com.alvatia.bundle_order.model.response.DemandSummitNewResponse;
import com.alvatia.bundle_order.model.response.PubCategoryVoReponse;
import com.alvatia.bundle_search.model.ExtAttrRequest;
import com.alvatia.bundle_search.model.ExtAttrResponse;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class CategoryLogic {

	/**
	 * Request-level callback passed as the first ZbjRequestEvent argument of every request built
	 * here.
	 */
	private ZbjRequestCallBack ui;

	/**
	 * Static, so setting it affects every CategoryLogic. When true, doGetClassificationList
	 * ignores its cache. Only a successful, non-empty classification fetch sets it back to false.
	 */
	public static Boolean needRefresh = false;

	public CategoryLogic(ZbjRequestCallBack ui) {
		super();
		this.ui = ui;
	}

	/**
	 * isNextPage goes into the same ZbjRequestEvent slot that the other methods fill with
	 * showLoading.
	 */
	public void doPostSummitDataNew(DemandSummitNewRequest request,
									final ZbjDataCallBack<DemandSummitNewResponse> zbjDataCallBack,
									final boolean isNextPage) {
		// The wrapper only forwards the result, so a null zbjDataCallBack is allowed and the
		// result is dropped.
		ZbjDataCallBack<DemandSummitNewResponse> callBack = new ZbjDataCallBack<DemandSummitNewResponse>() {

			@Override
			public void onComplete(int status, DemandSummitNewResponse response, String message) {
				if (zbjDataCallBack != null) {
					zbjDataCallBack.onComplete(status, response, message);
				}
			}

		};
		ZbjRequestEvent event = new ZbjRequestEvent(ui, request, callBack,
				isNextPage);
		NewCategoryController.getInstance().doPostCategoryDemandSummitNew(event);
	}

	/**
	 * 提交数据
	 * 
	 * @param request
	 */
	public void doPostFastSummitData(DemandSummitFastRequest request,
			final ZbjDataCallBack<DemandSummitFastResponse> zbjDataCallBack,
			final boolean isNextPage) {
		// Same forwarding wrapper as the new-submit call; a null callback just drops the result.
		ZbjDataCallBack<DemandSummitFastResponse> callBack = new ZbjDataCallBack<DemandSummitFastResponse>() {

			@Override
			public void onComplete(int status, DemandSummitFastResponse response, String message) {
				if (zbjDataCallBack != null) {
					zbjDataCallBack.onComplete(status, response, message);
				}
			}

		};
		ZbjRequestEvent event = new ZbjRequestEvent(ui, request, callBack,
				isNextPage);
		NewCategoryController.getInstance().doPostFastSummitData(event);
	}

	/**
	 * 获取合作保险、政府保护、需求解析、优质服务商列表
	 * 
	 * @param uiCallBack
	 *            回调接口(处理数据)
	 * @param showLoading
	 *            是否显示等待框
	 */
	public void doGetPubCategory(
			final ZbjDataCallBack<PubCategoryVoReponse> uiCallBack,
			final boolean showLoading) {
		// Cache read first; the result must be cast to PubCategoryVoReponse.
		PubCategoryVoReponse response = (PubCategoryVoReponse) ZbjDataCache
				.getInstance().getModelData(
						DataCacheConfig.PUB_SOME_CATEGORY_KEY);
		// A cache hit is answered as status 0 with an empty message. With a null uiCallBack the
		// method skips this and still sends a request, whose result can still fill the cache.
		if (response != null && uiCallBack != null) {
			uiCallBack.onComplete(0, response, "");
			return;
		}


		// Plain BaseRequest with no parameters; the controller method decides the endpoint.
		final BaseRequest baseRequest = new BaseRequest();
		ZbjDataCallBack<PubCategoryVoReponse> callBack = new ZbjDataCallBack<PubCategoryVoReponse>() {
			@Override
			public void onComplete(int status, PubCategoryVoReponse response,
					String message) {
				// Saves only when status is 0 and the response has data, so failed or empty
				// replies never replace the cache. Its lifetime argument, 86400, is twice the root
				// category's 43200 and 24 times the classification's 3600.
				if (status == 0) {// 成功
					if (response != null && response.getData() != null) {
						ZbjDataCache.getInstance().saveModelData(
								DataCacheConfig.PUB_SOME_CATEGORY_KEY, response,
								86400);
					}
				}
				// The UI callback gets every outcome, failures included, with the raw status and
				// message.
				if (uiCallBack != null) {
					uiCallBack.onComplete(status, response, message);
				}
			}
		};
		ZbjRequestEvent event = new ZbjRequestEvent(ui, baseRequest, callBack,
				showLoading);
		NewCategoryController.getInstance().doGetPubCategory(event);
	}


	/**
	 * 一级类目
	 * 
	 * @param uiCallBack
	 * @param showLoading
	 */
	public void doGetChildrenServerCategory(
			final ZbjDataCallBack<GuideMoreResponse> uiCallBack,
			final boolean showLoading) {
		GuideMoreResponse response = (GuideMoreResponse) ZbjDataCache
				.getInstance().getModelData(DataCacheConfig.CATEGORY_KEY);
		// Same hit rule as doGetPubCategory: status 0, empty message, and skipped when uiCallBack
		// is null.
		if (response != null && uiCallBack != null) {
			uiCallBack.onComplete(0, response, "");
			return;
		}

		RootCategoryRequset rootcategoryRequset = new RootCategoryRequset();
		ZbjDataCallBack<GuideMoreResponse> callBack = new ZbjDataCallBack<GuideMoreResponse>() {
			@Override
			public void onComplete(int status, GuideMoreResponse response,
					String message) {
				// Unlike the other cached calls, any non-null successful response is saved, even
				// if its data is empty.
				if (status == 0) {// 成功

					if (response != null) {
						ZbjDataCache.getInstance().saveModelData(
								DataCacheConfig.CATEGORY_KEY, response, 43200);
					}
				}
				if (uiCallBack != null) {
					uiCallBack.onComplete(status, response, message);
				}
			}
		};
		ZbjRequestEvent event = new ZbjRequestEvent(ui, rootcategoryRequset,
				callBack, showLoading);
		NewCategoryController.getInstance().doGetChildrenServerCategory(event);
	}

	/**
	 * 分类列表
	 * 
	 * @param uiCallBack
	 * @param showLoading
	 */
	public void doGetClassificationList(
			final ZbjDataCallBack<ClassificationResponse> uiCallBack,
			long typeId, final boolean showLoading) {
		// The cache entry is found per typeId, using the same key expression as the save below, so
		// reads and writes match.
		ClassificationResponse response = (ClassificationResponse) ZbjDataCache
				.getInstance().getModelData(
						DataCacheConfig.CLASSFICTION_KEY + typeId);
		// While needRefresh is true the cache is skipped even if it holds data.
		if (!needRefresh) {
			// A cached entry counts only if it has at least one classification. An entry with an
			// empty list is fetched again.
			if (response != null && response.getData() != null
					&& response.getData().getClassifications() != null
					&& response.getData().getClassifications().size() > 0
					&& uiCallBack != null) {
				uiCallBack.onComplete(0, response, "");
				return;
			}
		}

		ClassificationRequest request = new ClassificationRequest();
		request.setTypeId(typeId);
		ZbjDataCallBack<ClassificationResponse> callBack = new ZbjDataCallBack<ClassificationResponse>() {
			@Override
			public void onComplete(int status, ClassificationResponse response,
					String message) {
				// Saves under the same per-typeId key only when the list is non-empty, and then
				// clears needRefresh. For example, with needRefresh set, an empty reply keeps the
				// flag set, so the next call fetches again.
				if (status == 0) {// 成功
					if (response != null && response.getData() != null
							&& response.getData().getClassifications() != null
							&& response.getData().getClassifications().size() > 0) {
						ZbjDataCache.getInstance().saveModelData(
								DataCacheConfig.CLASSFICTION_KEY + typeId,
								response, 3600);
						needRefresh = false;
					}
				}
				if (uiCallBack != null) {
					uiCallBack.onComplete(status, response, message);
				}
			}
		};
		ZbjRequestEvent event = new ZbjRequestEvent(ui, request, callBack,
				showLoading);
		NewCategoryController.getInstance().doGetClassificationList(event);
	}

	/**
	 * 获取扩展属性根据二级类目id
	 * 
	 * @param uiCallBack
	 *            回调接口(处理数据)
	 * @param request
	 *            请求数据(参数)
	 * @param showLoading
	 *            是否显示等待框
	 */
	public void doGetExtAttrList(ZbjDataCallBack<ExtAttrResponse> uiCallBack,
			ExtAttrRequest request, boolean showLoading) {
		// uiCallBack is passed straight in with no wrapper and no cache, so this method adds no
		// null check and stores nothing.
		ZbjRequestEvent event = new ZbjRequestEvent(ui, request, uiCallBack,
				showLoading);
		NewCategoryController.getInstance().doGetExtAttrList(event);
	}
}
