/*
 * Builds find-page requests from caller arguments and the user's selected city, sends them through
 * FindController, NewAdController or Tina, and reports results to a ZbjDataCallBack. The
 * ZbjRequestCallBack given to the constructor goes into every ZbjRequestEvent this class creates.
 * doFindChildAd chooses one of four request shapes from the type string. For type "18" with no
 * categories, it chains a category request and a detail request, then builds the
 * FindAdChildResponse on the client side.
 */
package com.alvatia.bundle_find.logic;

import com.telnoren.adver_bundle.controller.NewAdController;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.callback.TinaChainCallBack;
import com.telnoren.app.callback.ResponseCallback;
import com.telnoren.platform.utils.UserCity;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;
import com.alvatia.bundle_find.controller.FindController;
import com.alvatia.bundle_find.modle.AdPositionRequest;
import com.alvatia.bundle_find.modle.AdPositionResponse;
import com.alvatia.bundle_find.modle.AdSpace;
import com.alvatia.bundle_find.modle.FindAdChartChildRequest;
import com.alvatia.bundle_find.modle.FindAdChild;
import com.alvatia.bundle_find.modle.FindAdChildResponse;
import com.alvatia.bundle_find.modle.FindAdSameCityCategoryRequest;
import com.alvatia.bundle_find.modle.FindAdSameCityChildRequest;
import com.alvatia.bundle_find.modle.FindAdServiceChildRequest;
import com.alvatia.bundle_find.modle.FindAdSimpleChildRequest;
import com.alvatia.bundle_find.modle.FindCategory;
import com.alvatia.bundle_basic.find.modle.FindChildAdChildObject;
import com.alvatia.bundle_basic.find.modle.FindChildAdObject;
import com.alvatia.bundle_find.modle.SameCityCategoryResponse;
import com.alvatia.bundle_find.modle.SameCityDetailInfoResponse;
import com.alvatia.bundle_find.modle.TaskServiceRequest;
import com.alvatia.bundle_find.modle.TaskServiceResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

import java.util.ArrayList;
import java.util.List;

public class FindLogic {

    /**
     * UI-side callback kept for the object's lifetime and placed in each ZbjRequestEvent; the Tina
     * calls in doFindChildAd do not use it.
     */
    private ZbjRequestCallBack ui;

    public FindLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    /**
     * Sends a paged request for all purchase tasks; page is the only field set, and isMainThread
     * is passed to the event unchanged.
     */
    public void doAllBuyTaskService(int page,
            ZbjDataCallBack<TaskServiceResponse> response, boolean isMainThread) {
        TaskServiceRequest request = new TaskServiceRequest();
        request.setPage(page);
        FindController.getInstance().doAllBuyTaskService(
                new ZbjRequestEvent(ui, request, response, isMainThread));
    }

    /**
     * 查询广告位数据
     *
     * @param regionIdText
     * @param spaceList
     * @param zbjDataCallBack
     * @param isMainThread
     */
    public void doAdPosition(String regionIdText, List<AdSpace> spaceList,
            ZbjDataCallBack<AdPositionResponse> zbjDataCallBack,
            boolean isMainThread) {
        AdPositionRequest request = new AdPositionRequest();
        // Null or blank text leaves regionId at its default 0; other text is parsed as written, so
        // non-digits or surrounding spaces such as " 12" make Integer.parseInt throw
        // NumberFormatException.
        if (regionIdText != null && !"".equals(regionIdText.trim()))
            request.regionId = Integer.parseInt(regionIdText);
        // The admin code is read from whichever city is selected at the moment of the call.
        request.adminCode = ZbjCommonUtils.getSelectedCity().getAdminCode();
        request.spaceList = spaceList;
        // Goes through the ad module's controller rather than FindController, using the same event
        // shape.
        NewAdController.getInstance().doGetAdver(new ZbjRequestEvent(ui, request, zbjDataCallBack, isMainThread));
    }

    /**
     * 搜索分类详情请求，按类型分为排行榜、同城站、案例、分类。
     * 
     * @param findCategory
     * @param type
     * @param page
     * @param zbjDataCallBack
     * @param isMainThread
     */
    public void doFindChildAd(final List<FindCategory> findCategory,
            String type, int page,
            final ZbjDataCallBack<FindAdChildResponse> zbjDataCallBack, boolean isMainThread) {
    	
    	//排行榜 二级页 17
        if ("17".equals(type)) {
            // The chart request carries no page, category or type, so findCategory and page have
            // no effect on this path.
            FindAdChartChildRequest request = new FindAdChartChildRequest();

            FindController.getInstance().doServiceRankChildAd(new ZbjRequestEvent(ui, request, zbjDataCallBack, isMainThread));
          //同城站 二级页  18
        } else if ("18".equals(type)) {
            // The selected city may be null; the request then carries only the page.
            UserCity.UserCityData userCityData = ZbjCommonUtils
                    .getSelectedCity();

            FindAdSameCityChildRequest request = new FindAdSameCityChildRequest();
            request.setPage(page);
            if (userCityData != null) {
                // City id and name are sent only when the id is nonzero; the province id is sent
                // whenever a city object exists.
                if (userCityData.getCityId() != 0) {
                    request.setCityId(userCityData.getCityId());
                    request.setCityName(userCityData.getCityName());
                }
                request.setProvinceId(userCityData.getProvinceId());
                String provinceName = userCityData.getProvinceName();
                // A province name of "全国" is left out, so only the province id is sent in that
                // case.
                if (!"全国".equals(provinceName)) {
                    request.setProvinceName(provinceName);
                }

            }

            // findCategory为null时，先请求分类列表，再用第一个分类请求详情；否则直接请求详情。
            if (findCategory == null) {
                // Tina runs the category request first; the value returned by its callback reaches
                // the next callback as t. The detail request is captured by the anonymous
                // callbacks, and its catalog filter is only filled in once the first step
                // succeeds.
                Tina.build(10010).call(new FindAdSameCityCategoryRequest())
                        .call(request)
                        .callBack(new TinaChainCallBack<SameCityCategoryResponse>(){

                            @Override
                            public Object onSuccess(Object t, SameCityCategoryResponse response) {
                                List<FindCategory> categoryList = new ArrayList<FindCategory>();
                                // Only the first category becomes the detail request's filter;
                                // this works because the chained detail call runs after this
                                // callback. An empty titleList throws IndexOutOfBoundsException.
                                categoryList.add(response.getData().titleList.get(0));
                                request.setGuidcatalogid(categoryList);
                                // The whole category list is returned so that the second step can
                                // expose it as titleList.
                                return response.getData().titleList;
                            }

                            @Override
                            public void onFail(String failMsg) {
                                // Both steps report failure as code -1 with null data; success is
                                // reported as code 0 with an empty message.
                                zbjDataCallBack.onComplete(-1, null, failMsg);
                            }
                        }).callBack(new TinaChainCallBack<SameCityDetailInfoResponse>() {

                	@Override
                	public Object onSuccess(Object t, SameCityDetailInfoResponse response) {
                		// t is the list returned by the first callback; this cast is unchecked.
                		List<FindCategory> categoryList = (List<FindCategory>) t;
                		List<FindChildAdChildObject> datalist = response.getData().dataVos;

                		FindAdChildResponse zbjDataResponse = new FindAdChildResponse();
                		FindAdChild findAdChild = new FindAdChild();
                		// All detail rows go into one FindChildAdObject, so callers find the rows
                		// in dataVos.get(0).
                		List<FindChildAdObject> dataVos = new ArrayList<FindChildAdObject>();
                		FindChildAdObject childAdObject = new FindChildAdObject();
                		childAdObject.setDatalist(datalist);
                		dataVos.add(childAdObject);
                		findAdChild.dataVos = dataVos;
                		findAdChild.titleList = categoryList;
                		zbjDataResponse.setData(findAdChild);
                		zbjDataCallBack.onComplete(0, zbjDataResponse, "");
                		// No callback follows in the chain, so the return value is not used.
                		return null;
                	}

                	@Override
                	public void onFail(String failMsg) {
                		zbjDataCallBack.onComplete(-1, null, failMsg);
                	}
                }).execute();
            } else {
                // With categories supplied, the category step is skipped and the caller's list is
                // sent as the filter; titleList then stays null in the built response.
                request.setGuidcatalogid(findCategory);
                Tina.build().call(request)
                        .callBack(new ResponseCallback<SameCityDetailInfoResponse>() {

                            @Override
                            public void onSuccess(SameCityDetailInfoResponse response) {
                            	List<FindChildAdChildObject> datalist = response.getData().dataVos;

                            	FindAdChildResponse zbjDataResponse = new FindAdChildResponse();
                            	FindAdChild findAdChild = new FindAdChild();
                            	List<FindChildAdObject> dataVos = new ArrayList<FindChildAdObject>();
                            	FindChildAdObject childAdObject = new FindChildAdObject();
                            	childAdObject.setDatalist(datalist);
                            	dataVos.add(childAdObject);
                            	findAdChild.dataVos = dataVos;
                            	zbjDataResponse.setData(findAdChild);
                            	zbjDataCallBack.onComplete(0, zbjDataResponse, "");
                            }

                            @Override
                            public void onFail(String failMsg) {
                                // Same failure reporting as the chained path: code -1, null data,
                                // the failure message.
                                zbjDataCallBack.onComplete(-1, null, failMsg);
                            }
                        }).execute();
            }
            
            //案例列表 第二页 19
        } else if ("19".equals(type)) {
            // Types "19" and "20" both send category list, page and type, but through different
            // FindController paths.
            FindAdSimpleChildRequest request = new FindAdSimpleChildRequest();
            request.setGuidcatalogid(findCategory);
            request.setPage(page);
            request.setType(type);
            FindController.getInstance().doExampleChildAd(new ZbjRequestEvent(ui, request, zbjDataCallBack, isMainThread));
        
        	//搜索分类 第二页 20
        } else if ("20".equals(type)) {
            // Any type other than "17" through "20" sends no request and never calls
            // zbjDataCallBack.
            FindAdServiceChildRequest request = new FindAdServiceChildRequest();
            request.setGuidcatalogid(findCategory);
            request.setPage(page);
            request.setType(type);
            FindController.getInstance().doFindChildAd(new ZbjRequestEvent(ui, request, zbjDataCallBack, isMainThread));
        }
    }

}
