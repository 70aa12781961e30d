/*
 * Loads the all-results search tab by sending separate case, shop and service requests, each with
 * a page size of 4, and passing each outcome to the view. Every request reads the keyword and
 * category ids from the host activity at call time, and category ids are sent only when the
 * keyword is empty. The case, shop and service requests are kept in fields and reused across
 * refreshes, with token, dk, keyword, location and weight overwritten on each call, while the
 * counselor request is built fresh every time. Each call reports loadSuccess to the view through
 * its end callback, separately from the success or failure callback that delivers the data.
 */
package com.alvatia.bundle_search_tab.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.TinaException;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.bundle_search_tab.base.BasePresenter;
import com.alvatia.bundle_search_tab.model.CaseInFirstTabRequest;
import com.alvatia.bundle_search_tab.model.CaseInFirstTabResponse;
import com.alvatia.bundle_search_tab.model.CounselorRequest;
import com.alvatia.bundle_search_tab.model.CounselorResponse;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.bundle_search_tab.model.ServiceInFirstTabRequest;
import com.alvatia.bundle_search_tab.model.ServiceInFirstTabResponse;
import com.alvatia.bundle_search_tab.model.ShopInFirstTabRequest;
import com.alvatia.bundle_search_tab.model.ShopinFirstTabResponse;
import com.alvatia.bundle_search_tab.view.TabOfAllView;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

public class TabOfAllPresenter implements BasePresenter {

    private TabOfAllView mView;
    private CaseInFirstTabRequest caseRequest;
    private ShopInFirstTabRequest shopRequest;
    private ServiceInFirstTabRequest serviceRequest;

    /**
     * Facets from the latest successful case response; overwritten on each success and left as
     * they were on failure.
     */
    private List<FacetInfo> mCaseFacetInfoList;

    /**
     * Registers itself with the view at once, so the view must be able to accept its presenter
     * before being passed in.
     */
    public TabOfAllPresenter(@NonNull TabOfAllView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        refreshData();
    }

    /**
     * Sends the three requests back to back without waiting for any of them; each result reaches
     * the view through its own callback.
     */
    public void refreshData() {
        requestCaseData();
        requestShopData();
        requestServiceData();
    }

    public void requestCaseData() {
        // Created once and then reused, so the page size of 4 set here persists, while the fields
        // below are reset on every call.
        if (caseRequest == null) {
            caseRequest = new CaseInFirstTabRequest();
            caseRequest.setPagesize(4);
        }
        // A throwaway base request is created only to read the current token and dk, which are
        // copied onto the reused request so each refresh sends the values current at call time
        // rather than those from the first call.
        ZbjTinaBasePreRequest preRequest = new ZbjTinaBasePreRequest();
        caseRequest.setToken(preRequest.getToken());
        caseRequest.setDk(preRequest.getDk());
        String keyword = mView.getHostActivity().getKeyword();
        caseRequest.setKeyword(keyword);

        // With a keyword the search is free text and category ids are cleared; with a null or
        // empty keyword the host activity's category list scopes the results instead. The clearing
        // matters because the request object is reused.
        if (TextUtils.isEmpty(keyword)) {
            caseRequest.setGuidCategoryIds(mView.getHostActivity().getCategoryIdList());
        } else {
            caseRequest.setGuidCategoryIds(null);
        }
        // Location arrives from the user cache as strings; if parsing throws (for example on null
        // or non-numeric text), the exception is swallowed and lat/lon keep whatever the request
        // held before, possibly values from an earlier call.
        try {
            caseRequest.setLat(Double.parseDouble(UserCache.getInstance().getLatitude()));
            caseRequest.setLon(Double.parseDouble(UserCache.getInstance().getLongitude()));
        }catch (Exception e){
        }
        // loadSuccess is reported through the end callback, independently of whether onSuccess or
        // onFail delivers data.
        Tina.build()
                .call(caseRequest)
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        mView.loadSuccess();
                    }
                })
                .callBack(new TinaSingleCallBack<CaseInFirstTabResponse>() {
                    @Override
                    public void onSuccess(CaseInFirstTabResponse response) {
                        CaseInFirstTabResponse.PageVO pageVO = response.getData();
                        mCaseFacetInfoList = pageVO.getFacets();
                        List<CaseInFirstTabResponse.CaseInfo> cases = pageVO.getList();
                        // true marks success; onFail passes nulls with false, so the view has to
                        // accept null lists.
                        mView.onCaseLoaded(cases, mCaseFacetInfoList, true);
                    }

                    @Override
                    public void onFail(TinaException error) {
                        mView.onCaseLoaded(null, null, false);
                    }
                })
                .request();
    }

    public void requestShopData() {
        if (shopRequest == null) {
            shopRequest = new ShopInFirstTabRequest();
            shopRequest.setPagesize(4);
        }
        ZbjTinaBasePreRequest preRequest = new ZbjTinaBasePreRequest();
        shopRequest.setToken(preRequest.getToken());
        shopRequest.setDk(preRequest.getDk());
        String keyword = mView.getHostActivity().getKeyword();
        shopRequest.setKeyword(keyword);
        if (TextUtils.isEmpty(keyword)) {
            shopRequest.setGuidCategoryIds(mView.getHostActivity().getCategoryIdList());
        } else {
            shopRequest.setGuidCategoryIds(null);
        }

        // Shop and service requests get a fresh random two-decimal weight on every call; the case
        // request sets none.
        shopRequest.setTpWeight(ZbjCommonUtils.randomFloatTwoDecimal());

        try {
            shopRequest.setLat(Double.parseDouble(UserCache.getInstance().getLatitude()));
            shopRequest.setLon(Double.parseDouble(UserCache.getInstance().getLongitude()));
        }catch (Exception e){
        }
        Tina.build()
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        mView.loadSuccess();
                    }
                })
                .call(shopRequest)
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        mView.loadSuccess();
                    }
                })
                .callBack(new TinaSingleCallBack<ShopinFirstTabResponse>() {
                    @Override
                    public void onSuccess(ShopinFirstTabResponse response) {
                        ShopinFirstTabResponse.PageVO shopsResp = response.getData();
                        shopsResp.getFacets();
                        // The list is handed over as is, so a null or empty list still reaches the
                        // view with success true.
                        List<com.alvatia.bundle_search_tab.model.ShopInfo> shopInfoList = shopsResp.getList();
                        if (response.getData().getList() == null || response.getData().getList().size() == 0) {
                            mView.onShopLoaded(shopInfoList, true);
                        } else {
                            mView.onShopLoaded(shopInfoList, true);
                        }
                    }

                    @Override
                    public void onFail(TinaException error) {
                        mView.onShopLoaded(null, false);
                    }
                }).request();
    }

    /**
     * Same pattern as the shop request: reused request, page size 4, keyword or category scoping,
     * a random weight and location.
     */
    public void requestServiceData() {
        if (serviceRequest == null) {
            serviceRequest = new ServiceInFirstTabRequest();
            serviceRequest.setPagesize(4);
        }
        ZbjTinaBasePreRequest preRequest = new ZbjTinaBasePreRequest();
        serviceRequest.setToken(preRequest.getToken());
        serviceRequest.setDk(preRequest.getDk());
        String keyword = mView.getHostActivity().getKeyword();
        serviceRequest.setKeyword(keyword);
        if (TextUtils.isEmpty(keyword)) {
            serviceRequest.setGuidCategoryIds(mView.getHostActivity().getCategoryIdList());
        } else {
            serviceRequest.setGuidCategoryIds(null);
        }

        serviceRequest.setTpWeight(ZbjCommonUtils.randomFloatTwoDecimal());
        try {
            serviceRequest.setLat(Double.parseDouble(UserCache.getInstance().getLatitude()));
            serviceRequest.setLon(Double.parseDouble(UserCache.getInstance().getLongitude()));
        }catch (Exception e){
        }
        Tina.build()
                .call(serviceRequest)
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        mView.loadSuccess();
                    }
                })
                .callBack(new TinaSingleCallBack<ServiceInFirstTabResponse>() {
                    @Override
                    public void onSuccess(ServiceInFirstTabResponse response) {
                        // A null or empty service list is still reported as a success.
                        List<ServiceInFirstTabResponse.ServiceInfo> services = response.getData().getList();
                        mView.onServiceLoaded(services, true);
                    }

                    @Override
                    public void onFail(TinaException error) {
                        mView.onServiceLoaded(null, false);
                    }
                })
                .request();
    }

    /**
     * Not part of refreshData; builds a new request on each call, scopes by the single id from
     * getCategoryId rather than the list, and sets no token, dk or location.
     */
    public void requestCounselorsData() {
        CounselorRequest request = new CounselorRequest();
        String keyword = mView.getHostActivity().getKeyword();
        request.setKeyword(keyword);
        if (TextUtils.isEmpty(keyword)) {
            request.setCategoryId(mView.getHostActivity().getCategoryId());
        } else {
            request.setCategoryId(null);
        }
        Tina.build()
                .call(request)
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        mView.loadSuccess();
                    }
                })
                .callBack(new TinaSingleCallBack<CounselorResponse>() {
                    @Override
                    public void onSuccess(CounselorResponse response) {
                        // The response data goes to the view unchanged.
                        mView.onCounselorsDataLoaded(response.getData(), true);
                    }

                    @Override
                    public void onFail(TinaException error) {
                        mView.onCounselorsDataLoaded(null, false);
                    }
                })
                .request();
    }

}
