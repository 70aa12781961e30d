/*
 * Presenter for the search screen: it turns each request from the view into a call on one of four
 * logic helpers and sends the result back to ISearchOptimizeView through an anonymous callback.
 * The helpers are all built in the constructor against the same top activity, and the view is the
 * only shared state. Each method makes one call and its callback calls one view method. The city,
 * extension-attribute, demand-submit and banner-ad callbacks forward only when the status is 0.
 * The shop-list, service-list and tag callbacks forward whatever the status, passing the status on
 * where the view method accepts it.
 */
package com.alvatia.bundle_search.presenter;

import com.telnoren.adver_bundle.controller.AdLogic;
import com.telnoren.adver_bundle.model.IndexAdResponse;
import com.telnoren.adver_bundle.model.Space;
import com.tianpeng.client.tina.Tina;
import com.telnoren.app.callback.ResponseCallback;
import com.telnoren.platform.af.BaseRequest;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.UserCity;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.fragment.FlowRateAdRequest;
import com.alvatia.bundle_basic.home.fragment.FlowRateAdResponse;
import com.alvatia.bundle_basic.order.logic.CategoryLogic;
import com.alvatia.bundle_search.ISearchOptimizeView;
import com.alvatia.bundle_search.logic.SearchLogic;
import com.alvatia.bundle_search.model.ExtAttrRequest;
import com.alvatia.bundle_search.model.ExtAttrResponse;
import com.alvatia.bundle_search.model.SearchCityResponse;
import com.alvatia.bundle_search.model.SearchRequest;
import com.alvatia.bundle_search.model.SearchServiceResponse;
import com.alvatia.bundle_search.model.SearchShopResponse;
import com.alvatia.bundle_search.model.SearchTagRequest;
import com.alvatia.bundle_search.model.SearchTagResponse;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_server.model.OpportunitySubmitRequest;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchOptimizePrensenterImpl implements SearchOptimizePrensenter {

    /**
     * Receives every result; it is set once in the constructor and never replaced.
     */
    private ISearchOptimizeView mSearchView;
    private ServerLogic serverLogic;
    private AdLogic adLogic;
    private CategoryLogic cgLogic;
    private SearchLogic searchLogic;

    public SearchOptimizePrensenterImpl(ISearchOptimizeView view) {
        this.mSearchView = view;
        // The activity on top when the presenter is built is cast to BaseActivity and shared by
        // all four helpers, so the presenter should be created while a BaseActivity is in front.
        final BaseActivity activity = (BaseActivity) ZbjContainer.getInstance().getTopActivity();
        serverLogic = new ServerLogic(activity);
        adLogic = new AdLogic(activity);
        cgLogic = new CategoryLogic(activity);
        searchLogic = new SearchLogic(activity);
    }

    /**
     * 获取城市
     */
    @Override
    public void getCity() {
        BaseRequest request = new BaseRequest();
        serverLogic.doSearchCity(request, new ZbjDataCallBack<SearchCityResponse>() {
            @Override
            public void onComplete(int status, SearchCityResponse data, String msg) {
                // On a non-zero status nothing reaches the view, so the city UI gets no call at
                // all on failure.
                if (status == 0) {
                    mSearchView.onCityLoaded(data);
                }
            }
        }, false);
    }

    /**
     * 获取商家列表
     * @param isOnScroll 是否滑动加载
     */
    @Override
    public void getShopList(final boolean isOnScroll, SearchRequest searchRequest) {
        searchLogic.doGetSearchShopList(searchRequest, new ZbjDataCallBack<SearchShopResponse>() {

            @Override
            public void onComplete(int status, SearchShopResponse data, String msg) {
                // Status and data are passed through unfiltered, so onSearchShopLoaded has to
                // check the status before using the data; isOnScroll is echoed back so the view
                // can tell a scroll load from a fresh one.
                mSearchView.onSearchShopLoaded(isOnScroll, status, data);
            }
        });

    }

    /**
     * 获取服务列表
     *
     * @param isOnScroll 是否滑动加载
     */
    @Override
    public void getServiceList(final boolean isOnScroll, SearchRequest request) {
        searchLogic.doGetSearchServiceList(request, new ZbjDataCallBack<SearchServiceResponse>() {

            @Override
            public void onComplete(int status, SearchServiceResponse data, String msg) {
                // Same pass-through contract as the shop list: the view gets the status, the data
                // and the echoed isOnScroll flag.
                mSearchView.onSearchServiceLoaded(isOnScroll, status, data);
            }
        });
    }

    /**
     * 根据需求查询对应数据标签
     */
    @Override
    public void getSearchTag(SearchTagRequest request) {
        searchLogic.doGetSearchTag(request, new ZbjDataCallBack<SearchTagResponse>() {

            @Override
            public void onComplete(int status, SearchTagResponse data, String msg) {

                // Status is ignored here and only the data is handed over, so the view receives
                // the response on every outcome.
                mSearchView.onSearchTagLoaded(data);
            }
        });
    }

    /**
     * 获取{轮播图广告}列表
     */
    @Override
    public void getAdvData() {
        UserCity.UserCityData ucd = ZbjCommonUtils.getLocalData();
        // When no local city data is stored, the ad request is sent with city code 0.
        int cityCode = ucd != null ? ucd.getAdminCode() : 0;

        // A single ad space is requested, so only the first entry of the response is read below.
        List<Space> spaces = new ArrayList<>();
        Space space = new Space();
        space.setSpaceKey(3);
        spaces.add(space);

        adLogic.doGetAdver(cityCode, 0, spaces, new ZbjDataCallBack<IndexAdResponse>() {
            @Override
            public void onComplete(int statusCode, IndexAdResponse data, String msg) {
                // Each check guards the next step: the list must be non-empty, its first element
                // non-null and that element's module list non-null before the modules go to the
                // view.
                if (statusCode == 0 && data.data != null && data.data.size() > 0 && null != data.data.get(0) && null != (data.data.get(0).getModuleList())) {
                    mSearchView.updateAdverUI(data.data.get(0).getModuleList());
                }
            }
        }, false);
    }

    /**
     * 获取商机（筛选窗口）拓展属性
     */
    @Override
    public void requestExtAttr(final boolean isShop, int categoryId) {
        // The request carries the category id, and its type is chosen from isShop just below.
        ExtAttrRequest request = new ExtAttrRequest();
        request.setGuidCategoryId(categoryId);
        // isShop true sends type 0 and false sends type 2. For example, requestExtAttr(false, 123)
        // sends category 123 with type 2, and the view later gets onExtAttrLoaded(false, data).
        // isShop is final so that the callback can echo it back.
        if (isShop) {
            request.setType(0);
        } else {
            request.setType(2);
        }

        // This helper takes the callback before the request, which is the reverse of the other
        // calls in this class.
        cgLogic.doGetExtAttrList(new ZbjDataCallBack<ExtAttrResponse>() {

            @Override
            public void onComplete(int status, ExtAttrResponse data, String msg) {
                if (status == 0) {
                    mSearchView.onExtAttrLoaded(isShop, data);
                }
            }
        }, request, false);

    }

    /**
     * 商机（搜索为空）提交
     */
    @Override
    public void doDemandSubmit(OpportunitySubmitRequest request) {
        // The response reaches the view only on status 0. Any further success check on its own
        // result code is left to the receiver.
        serverLogic.doDemandSubmit(request, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse data, String msg) {
                if (status == 0) {
                    mSearchView.onDemandSubmited(data);
                }
            }
        }, false);
    }

    @Override
    public void getShopFlowRateAdData() {
        FlowRateAdRequest request = new FlowRateAdRequest(2);
        Tina.build().call(request)
                .callBack(new ResponseCallback<FlowRateAdResponse>() {
                    @Override
                    public void onSuccess(FlowRateAdResponse response) {
                    }

                    @Override
                    public void onFail(String message) {
                    }
                })
                .request();
    }

    /**
     * 获取服务feed流广告列表
     */
    @Override
    public void getServiceFlowRateAdData() {
        FlowRateAdRequest request = new FlowRateAdRequest(2);
        Tina.build().call(request)
                .callBack(new ResponseCallback<FlowRateAdResponse>() {
                    @Override
                    public void onSuccess(FlowRateAdResponse response) {
                    }

                    @Override
                    public void onFail(String message) {
                    }
                })
                .request();
    }

}
