/*
 * Pages a recommended-service list through Tina. initServiceData and loadMoreServiceData both
 * rebuild the single shared ServiceListRequest through initRequest, then send it and pass the
 * result to the View's init or more callbacks. Each response resets canLoadMore, which callers
 * check before asking for the next page. The city given to updateRequestByCityCode is kept in a
 * field and applied again on every rebuild, so a filter outlives later loads.
 */
package com.alvatia.bundle_basic.home_new.presenter;

import android.text.TextUtils;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.model.ServiceListRequest;
import com.alvatia.bundle_search_tab.model.ServiceListResponse;
import com.alvatia.config.PageSignConfig;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class IndexServicePresenterImpl implements IndexServicePresenter.Presenter {

    private int REQUEST_TIMES = 3;
    private int times;
    private IndexServicePresenter.View view;
    /**
     * One instance is reused across every call, which is how the page number carries over from the
     * first load to each load-more.
     */
    private ServiceListRequest request;
    private String keyword;
    /**
     * The last city passed to updateRequestByCityCode; null means no city filter.
     */
    private City city;

    /**
     * Starts false, so no load-more is offered until a first load has succeeded.
     */
    private boolean canLoadMore = false;

    public IndexServicePresenterImpl(IndexServicePresenter.View view, String keyword) {
        this.view = view;
        this.keyword = keyword;
        request = new ServiceListRequest();
    }

    /**
     * Page 0 for a first load, otherwise the stored page plus one. For example, a first load and
     * then three load-mores ask for pages 0, 1, 2 and 3. Token, location, keyword and filters are
     * all written again on each call.
     */
    private void initRequest(boolean isLoadMore) {
        if (isLoadMore) {
            request.setPage(request.getPage() + 1);
        } else {
            request.setPage(0);
        }

        ZbjTinaBasePreRequest preRequest = new ZbjTinaBasePreRequest();

        request.setToken(preRequest.getToken());
        request.setDk(preRequest.getDk());

        // A non-empty keyword clears guidCategoryIds. With an empty or null keyword, any ids
        // already on the request are kept.
        if (!TextUtils.isEmpty(keyword)) {
            request.setGuidCategoryIds(null);
        }
        request.setKeyword(keyword);

        //随机权重
        request.setTpWeight(ZbjCommonUtils.Companion.randomFloatTwoDecimal());
        //定位
        UserCity.UserCityData data = CommonUtils.getSelectedCity();
        if (null != data) {
            // When a town is selected, everything shifts one level down: the town goes in the city
            // slot and the city in the province slot. With town 0, the city and province ids go in
            // their own slots.
            if (data.getTown() > 0) {
                request.setLocationCityId(data.getTown());
                request.setLocationProvinceId(data.getCityId());
            } else {

                request.setLocationCityId(data.getCityId());
                request.setLocationProvinceId(data.getProvinceId());
            }
        } else {
            // With no selected city, both location ids are sent as 0.
            request.setLocationCityId(0);
            request.setLocationProvinceId(0);
        }
        // Missing coordinates are sent as 0.0 rather than left unset.
        if (UserCache.getInstance().getLatitude() != null) {
            request.setLat(ZbjStringUtils.parseDouble(UserCache.getInstance().getLatitude()));

        } else {
            request.setLat(0.0);
        }
        if (UserCache.getInstance().getLongitude() != null) {
            request.setLon(ZbjStringUtils.parseDouble(UserCache.getInstance().getLongitude()));

        } else {
            request.setLon(0.0);
        }
        request.setPageSign(PageSignConfig.Companion.getRECOMMEND_SERVICE_PAGESIGN());
        // Applies the stored city again, so a null city also clears any filter lists on every
        // rebuild.
        updateRequestByCityCode(city);
    }

    @Override
    public void initServiceData() {
        initRequest(false);
        Tina.build()
                .startCallBack(() -> view.showLoading())
                .endCallBack(() -> view.hideLoading())
                .call(request)
                .callBack(new TinaSingleCallBack<ServiceListResponse>() {
                    @Override
                    public void onSuccess(ServiceListResponse serviceListResponse) {
                        // A self-operated data type is accepted without a list. Any other type
                        // needs a non-null, non-empty list; otherwise the load counts as failed
                        // and paging stops.
                        if (serviceListResponse == null || serviceListResponse.getData() == null
                                || (serviceListResponse.getData().getDataType() != ServiceListResponse.Companion.getTYPE_SELF_OPERATED() && serviceListResponse.getData().getList() == null) //自营类型没有list集合
                                || (serviceListResponse.getData().getDataType() != ServiceListResponse.Companion.getTYPE_SELF_OPERATED() && serviceListResponse.getData().getList().size() == 0)) {
                            view.onInitDataFailed();
                            canLoadMore = false;
                        } else {
                            view.onInitDataLoaded(serviceListResponse.getData());
                            // True while totalPage exceeds the page just requested. For example,
                            // with totalPage 3, page 0 gives true and page 3 gives false. A
                            // totalPage of 0 always keeps paging open.
                            canLoadMore = (serviceListResponse.getData().getTotalPage()==0||serviceListResponse.getData().getTotalPage() > request.getPage());
                        }

                    }

                    @Override
                    public void onFail(TinaException exception) {
                        view.onInitDataFailed();
                        canLoadMore = false;
                    }
                })
                .request();
    }


    @Override
    public void loadMoreServiceData() {
        // Unlike the first load, this one shows no loading indicator.
        initRequest(true);
        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<ServiceListResponse>() {
                    @Override
                    public void onSuccess(ServiceListResponse serviceListResponse) {
                        // Here a non-empty list is required whatever the data type, so an empty
                        // page ends paging.
                        if (serviceListResponse == null
                                || serviceListResponse.getData() == null
                                || serviceListResponse.getData().getList() == null
                                || serviceListResponse.getData().getList().size() == 0) {

                            view.onMoreDataFailed();
                            canLoadMore = false;
                        } else {

                            ServiceListResponse.PageVO pageVO = serviceListResponse.getData();
                            view.onMoreDataLoaded(pageVO);
                            // Same rule as the first load. For example, with totalPage 2, page 1
                            // gives true and page 2 gives false.
                            canLoadMore = (pageVO.getTotalPage()==0|| pageVO.getTotalPage() > request.getPage());

                        }

                    }

                    @Override
                    public void onFail(TinaException exception) {
                        // The error text is shown before the view is told the load failed.
                        view.showMsg(exception.getErrorMsg());
                        view.onMoreDataFailed();
                        canLoadMore = false;
                    }
                })
                .request();
    }


    @Override
    public void updateRequestByCityCode(City city) {
        this.city = city;

        if (city == null) {
            request.setCityidfilter(null);
            request.setProvinceidfilter(null);
            return;
        }

        // A missing id parses to 0, which is then sent as -1. For example, an empty region_id
        // gives a city filter of [-1].
        int cityid = TextUtils.isEmpty(city.getRegion_id()) ? 0 : ZbjStringUtils.parseInt(city.getRegion_id());
        int parentId = TextUtils.isEmpty(city.queryConvertedParenteId()) ? 0 : ZbjStringUtils.parseInt(city.queryConvertedParenteId());

        List<Integer> cityids = new ArrayList<>();
        List<Integer> provinceids = new ArrayList<>();

        if (cityid == 0) {
            cityids.add(-1);
        } else {
            cityids.add(cityid);
        }
        request.setCityidfilter(cityids);

        if (parentId == 0) {
            provinceids.add(-1);
        } else {
            provinceids.add(parentId);
        }
        request.setProvinceidfilter(provinceids);
    }

    @Override
    public boolean canLoadMore() {
        return canLoadMore;
    }

}
