/*
 * Presenter for the shop search tab. It keeps one mutable ShopInFirstTabRequest, fills it from the
 * host activity's keyword, category, city and stored location, sends it through Tina, and routes
 * the response into one of three adapters on the view. requestShopData is the entry point:
 * initRequest sets the page, credentials and filters before each send, and onSuccess chooses
 * between the prediction adapter and the shop adapter that the A/B setting selected at
 * construction. The filter and sort methods either change fields on the current request or first
 * replace it with a new one, which drops every earlier filter. They take effect on the next
 * requestShopData call, which onFilterChanged triggers itself through updateBySort.
 */
package com.alvatia.bundle_search_tab.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.activity.SearchTabActivity;
import com.alvatia.bundle_search_tab.adapter.ShopAdapter;
import com.alvatia.bundle_search_tab.adapter.ShopAdapterB;
import com.alvatia.bundle_search_tab.adapter.ShopDiversionAdapter;
import com.alvatia.bundle_search_tab.base.PubDemandFunction;
import com.alvatia.bundle_search_tab.contract.TabBaseContract;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.bundle_search_tab.model.FilterLabel;
import com.alvatia.bundle_search_tab.model.PredictionInfoBuyer;
import com.alvatia.bundle_search_tab.model.SearchBaseRequest;
import com.alvatia.bundle_search_tab.model.ShopInFirstTabRequest;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.alvatia.bundle_search_tab.model.ShopinFirstTabResponse;
import com.alvatia.bundle_search_tab.view.TabOfShopView;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the shop tab. One request object is reused and mutated across pages and filter
 * changes. Each shop adapter is created once, then reused on later loads. The diversion adapter is
 * created again on every refresh.
 */
public class TabOfShopPresenter implements TabBaseContract.Presenter {
    private TabOfShopView mView;
    private Context mContext;
    private final String TAG = TabOfShopPresenter.class.getSimpleName();

    /**
     * City last passed to updateRequestByCityCode, possibly null. It is handed to the shop
     * adapters on creation and on each later load.
     */
    private City mCity;
    /**
     * Facets from the last successful non-prediction response. They are sent back to the view on
     * empty or failed loads, so the filter bar keeps showing the previous facets.
     */
    private List<FacetInfo> mFacetInfoList;
    /**
     * Shared by every request. The refresh* methods replace it, while initRequest and the update*
     * methods change it in place.
     */
    private ShopInFirstTabRequest request;
    private ShopAdapter adapter;
    private ShopAdapterB adapterB;
    private ShopDiversionAdapter adapterC;
    /**
     * Read once in the constructor, so this presenter keeps one variant of the shop adapter for
     * its whole life.
     */
    private boolean isPlanB;
    private SearchTabActivity hostActivity;

    /**
     * Registers itself with the view and asks it for the host activity right away, so the view
     * must already be able to return that activity here.
     */
    public TabOfShopPresenter(@NonNull TabOfShopView mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
        this.mView.setPresenter(this);
        hostActivity = mView.getHostActivity();
        request = new ShopInFirstTabRequest();
        isPlanB = Settings.searchShopABSetting.isPlanB();
    }

    /**
     * The first load is a refresh, so it asks for page 0.
     */
    @Override
    public void start() {
        // 请求数据
        requestShopData(true);
    }

    /**
     * @param ifRefresh 是否刷新页面
     */
    private void initRequest(boolean ifRefresh) {
        // A refresh resets the page to 0 and a load-more increments it. For example, pages 0 then
        // 1 then 2 are requested after two load-mores. onFail undoes a failed increment.
        if (ifRefresh) {
            request.setPage(0);
        } else {
            int page = request.getPage();
            request.setPage(++page);
        }
        // A new token and dk are read for every send, not just once per presenter.
        ZbjTinaBasePreRequest baseRequest = new ZbjTinaBasePreRequest();
        request.setToken(baseRequest.getToken());
        request.setDk(baseRequest.getDk());
        // Any keyword set through updateRequestByKeyword is overwritten here by the activity's
        // keyword.
        String keWord = mView.getHostActivity().getKeyword();
        request.setKeyword(keWord);
        // Category guidance is sent only for keyword-less searches, and a keyword search clears
        // it.
        if (TextUtils.isEmpty(keWord)) {
            request.setGuidCategoryIds(mView.getHostActivity().getCategoryIdList());
        } else {
            request.setGuidCategoryIds(null);
        }

        // 计算权重
        request.setTpWeight(ZbjCommonUtils.randomFloatTwoDecimal());

        // 设置地理位置
        setCityData();
    }

    /**
     * Clears both city filters and the location ids first, then reapplies them from the activity
     * and user cache. A filter set earlier by a direct updateRequestByCityCode call survives only
     * if the activity reports a city.
     */
    private void setCityData() {
        // 默认不限
        request.setProvinceidfilter(null);
        request.setCityidfilter(null);
        // 定位城市
        request.setLocationProvinceId(0);
        request.setLocationCityId(0);
        // When this is null, mCity keeps its previous value, because updateRequestByCityCode is
        // not called.
        City city = mView.getHostActivity().getSelectedCity();
        if (city != null) {
            updateRequestByCityCode(city);
        }
        // The user's located city goes into separate location fields and stays 0 when unavailable,
        // independent of the city filter above.
        UserCity.UserCityData data = ZbjCommonUtils.getSelectedCity();
        if (data != null) {
            request.setLocationCityId(data.getCityId());
            request.setLocationProvinceId(data.getProvinceId());
        }
        // If the latitude parses but the longitude does not, only lat is updated and lon keeps the
        // value from an earlier request.
        try {
            request.setLat(Double.parseDouble(UserCache.getInstance().getLatitude()));
            request.setLon(Double.parseDouble(UserCache.getInstance().getLongitude()));
        } catch (Exception e) {
            // 经纬度无效时不设置
        }
    }


    /**
     * 发布需求接口
     *
     * @param name         用户姓名
     * @param phontAndCode 用户手机号
     */
    public void pubDemand(String name, String phontAndCode) {
        // Only adapters implementing PubDemandFunction handle this. The phone string is converted
        // with ZbjStringUtils.parseInt before it is passed on.
        if (mView.getAdapter() instanceof PubDemandFunction) {
            ((PubDemandFunction) mView.getAdapter()).pubDemand(name, ZbjStringUtils.parseInt(phontAndCode));
        }
    }

    /**
     * 更新 adapter 中 keyword
     */
    public void updateKeyword(String keyword) {
        if (mView.getAdapter() instanceof PubDemandFunction) {
            ((PubDemandFunction) mView.getAdapter()).updateKeyword(keyword);
        }
    }

    /***
     * 请求数据
     * @param ifRefresh true 下拉刷新模式 false 上拉加载更多模式
     */
    public void requestShopData(final boolean ifRefresh) {
        initRequest(ifRefresh);
        // Captured after initRequest has advanced the page, so onFail can tell whether a later
        // request has since changed the page.
        final int sentPage = request.getPage();
        Tina.build().endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                mView.loadSuccess();
            }
        }).call(request).callBack(new TinaSingleCallBack<ShopinFirstTabResponse>() {
            @Override
            public void onSuccess(ShopinFirstTabResponse body) {

                ShopinFirstTabResponse.PageVO data = null;
                int dataType = 0;
                boolean isWrap = false;// 是否显示空界面
                // A missing body or data counts as empty. A data type of 1 marks a prediction
                // payload, and any other value or an absent type is treated as 0, the shop list.
                if (body != null && body.getData() != null) {
                    data = body.getData();
                    if ((Integer) data.getDataType() == null) {
                        dataType = 0;
                    } else {
                        dataType = data.getDataType();
                    }

                    if (dataType == 1) {
                        if (body.getData().getPredictionList() == null ||
                                body.getData().getPredictionList().size() == 0) {
                            isWrap = true;
                        }
                    } else {
                        if (body.getData().getList() == null ||
                                body.getData().getList().size() == 0) {
                            isWrap = true;
                        }
                    }
                } else {
                    isWrap = true;
                }

                // An empty result reports status 1 and re-sends the old facets. The publish-demand
                // view is hidden only on refresh, so a load-more that runs out leaves it as it
                // was.
                if (isWrap) {
                    mView.setFacetInfoList(mFacetInfoList);
                    mView.onShopLoaded(ifRefresh, 1);

                    // 隐藏发布需求View
                    if (ifRefresh) {
                        mView.hidePubDemandeView();
                    }
                    return;
                }

                // Prediction results are added to the diversion adapter, which starts empty on a
                // refresh, and the view is switched to it.
                if (dataType == 1) {
                    // 分流逻辑

                    List<PredictionInfoBuyer> list = data.getPredictionList();
                    // On a refresh the diversion adapter starts empty, while on a load-more the
                    // new predictions are appended to the existing adapter.
                    if (adapterC == null || ifRefresh) {
                        adapterC = new ShopDiversionAdapter(mContext);
                    }
                    adapterC.addData(list);
                    mView.setAdapter(adapterC);
                } else {
                    mFacetInfoList = data.getFacets();
                    List<ShopInfo> shopInfoList = data.getList();
                    int pubWeight = data.getPubWeight();
                    String demandKeyword;
                    // The demand keyword falls back to the category name from the response when
                    // the user typed nothing.
                    if (ZbjStringUtils.isEmpty(hostActivity.getInputKeyword())) {
                        demandKeyword = data.getCategoryName();
                    } else {
                        demandKeyword = hostActivity.getInputKeyword();
                    }

                    if (isPlanB) {
                        // The first response seeds the adapter through its constructor. Later
                        // responses reuse it, and the branch is chosen by the page number in the
                        // response, not by ifRefresh.
                        if (adapterB == null) {
                            adapterB = new ShopAdapterB(mContext, shopInfoList, mFacetInfoList, hostActivity);
                            adapterB.setPubData(pubWeight, demandKeyword, hostActivity.getCategoryId());
                            adapterB.setCity(mCity);
                            mView.setAdapter(adapterB);
                        } else {
                            if (mView.getAdapter() != adapterB) {
                                mView.setAdapter(adapterB);
                            }
                            // Page 0 replaces the items. An empty list first removes all items,
                            // and pub data is not refreshed on this path.
                            if (data.getPage() == 0) {
                                // 设置数据
                                if (shopInfoList == null || shopInfoList.size() == 0) {
                                    adapterB.removeAllItemData();
                                }
                                adapterB.setCity(mCity);
                                adapterB.resetItemData(shopInfoList);
                            } else {
                                // Later pages refresh pub data and city before appending. Reaching
                                // page 2, the third page, shows the remind view.
                                adapterB.setPubData(pubWeight, demandKeyword, hostActivity.getCategoryId());
                                adapterB.setCity(mCity);
                                adapterB.addMoreItemData(shopInfoList);
                                if (data.getPage() == 2) {
                                    hostActivity.showRemindView();
                                }
                            }
                        }
                    } else {
                        if (adapter == null) {
                            adapter = new ShopAdapter(mContext, shopInfoList, mFacetInfoList, hostActivity);
                            adapter.setPubData(pubWeight, demandKeyword, hostActivity.getCategoryId());
                            adapter.setCity(mCity);
                            mView.setAdapter(adapter);
                        } else {
                            // Restores this adapter if a prediction response had switched the view
                            // to the diversion adapter.
                            if (mView.getAdapter() != adapter) {
                                mView.setAdapter(adapter);
                            }
                            if (data.getPage() == 0) {
                                // 设置数据
                                if (shopInfoList == null || shopInfoList.size() == 0) {
                                    adapter.removeAllItemData();
                                }
                                adapter.setCity(mCity);
                                adapter.resetItemData(shopInfoList);
                            } else {
                                adapter.setPubData(pubWeight, demandKeyword, hostActivity.getCategoryId());
                                adapter.setCity(mCity);
                                adapter.addMoreItemData(shopInfoList);
                                if (data.getPage() == 2) {
                                    hostActivity.showRemindView();
                                }
                            }
                        }
                    }
                }

                // 设置 FacetInfo 数据
                mView.setFacetInfoList(mFacetInfoList);

                // data is non-null here because the empty case returned early. The publish-demand
                // button is shown only when the first page is also the last, for example page 0
                // with totalPage 1.
                if (data.getPage() == 0 && data.getTotalPage() == 1) {
                    // 只有一页时显示发布需求按钮
                    mView.showPubDemandView();
                } else {
                    mView.hidePubDemandeView();
                }
                // Status 0 marks a successful load with data, 1 an empty one, and -1 a failure.
                mView.onShopLoaded(ifRefresh, 0);
                //主需求提示
                hostActivity.showRemindPubViewForce(true);
            }

            @Override
            public void onFail(TinaException e) {
                if (!ifRefresh) {
                    // Rolls back a failed load-more only if no other request has moved the page
                    // since. For example, with sentPage 3 the page becomes 2, so the next
                    // load-more asks for 3 again. Failed refreshes show no message.
                    if (request.getPage() == sentPage) request.setPage(sentPage - 1);
                    mView.showMsg(e.getErrorMsg());
                }
                mView.setFacetInfoList(mFacetInfoList);
                mView.onShopLoaded(ifRefresh, -1);
                //主需求提示
                hostActivity.showRemindPubViewForce(false);
            }
        }).request();
    }

    /**
     * Labels without a value are ignored. Ids 1 to 4 all re-sort and refresh through updateBySort,
     * and other ids change nothing.
     */
    @Override
    public void onFilterChanged(FilterLabel label) {// 筛选条件改变
        ZbjLog.e(TAG, "重新刷新请求数据");
        String sort = label.getValue();
        if (sort == null) {
            return;
        }
        switch (label.getId()) {
            case 1:
            case 2:
            case 3:
                updateBySort(sort);
                break;
            case 4:
                updateBySort(sort);
                break;
            default:
                break;
        }
    }

    /**
     * Snapshot of the current filters for the filter tab bar. Price bounds and newest are always
     * sent as defaults, and a new object is returned even when request is null.
     */
    @Override
    public SearchBaseRequest getSearchBaseRequest() {
        SearchBaseRequest m = new SearchBaseRequest();
        if (request != null) {
            m.setSort(request.getSort());
            m.setUserType(request.getUserType());
            m.setPlatform(request.getPlatform());
            m.setPriceMax(0.0);
            m.setPriceMin(0.0);
            m.setNewest(false);
            m.setNavigationIds(request.getNavigationIds());
            m.setNavigationValueIds(request.getNavigationValueIds());
            m.setGuidCategoryIds(request.getGuidCategoryIds());
            m.setMinOpenShopDays(request.getMinOpenShopDays());
            m.setCityidfilter(request.getCityidfilter());
        }
        return m;
    }

    /**
     * Sets the sort, shows the loading state and reloads from page 0.
     */
    private void updateBySort(String sort) {
        request.setSort(sort);
        mView.showLoading();
        requestShopData(true);
    }

    /**
     * Replaces any earlier navigation selection with exactly one parent id and one label id.
     */
    public void updateRequestByPropertie(FacetInfo.Propertie p) {
        ArrayList<String> navigationIds = new ArrayList<>();
        navigationIds.add(p.getParentId());
        ArrayList<String> navValueIds = new ArrayList<>();
        navValueIds.add(p.getLabelId());
        request.setNavigationIds(navigationIds);
        request.setNavigationValueIds(navValueIds);

    }

    /**
     * Starts from a new request, so sort, city, platform and the other filters set earlier are
     * dropped.
     */
    public void refreshRequestByPropertie(FacetInfo.Propertie p) {
        request = new ShopInFirstTabRequest();
        updateRequestByPropertie(p);
    }

    public void updateRequestByCityCode(City city) {
        // mCity is set before the null check, so passing null clears it while the request filters
        // stay untouched.
        mCity = city;
        if (city == null) {
            return;
        }
        // Empty ids count as 0. For example, a region of "12" with a parent of "3" yields the
        // filters [12] and [3], while a region of 0 means "unlimited" and clears both.
        int cityID = TextUtils.isEmpty(city.getRegion_id()) ? 0 : ZbjStringUtils.parseInt(city.getRegion_id());
        int provinceId = TextUtils.isEmpty(city.getParent_id()) ? 0 : ZbjStringUtils.parseInt(city.getParent_id());
        if (cityID == 0) {
            // 不限时候置空
            request.setCityidfilter(null);
            request.setProvinceidfilter(null);
        } else {
            List<Integer> cityList = new ArrayList<>();
            cityList.add(cityID);
            request.setCityidfilter(cityList);
            List<Integer> provinceList = new ArrayList<>();
            provinceList.add(provinceId);
            request.setProvinceidfilter(provinceList);
        }
    }

    public void updateRequestByKeyword(String keyword) {
        request.setKeyword(keyword);
    }

    /**
     * 设置 request 参数
     */
    public void updateRequestBySort(String sort) {
        // Sort "6" turns on nearby search without changing the sort field, and only when both
        // coordinates parse. Sort "7" sets platform 2 and pushes the updated snapshot to the
        // filter bar. Any other value clears nearby and platform and stores the sort.
        switch (sort) {
            case "6":
                try {
                    request.setLat(Double.parseDouble(UserCache.getInstance().getLatitude()));
                    request.setLon(Double.parseDouble(UserCache.getInstance().getLongitude()));
                    request.setNearme(true);
                } catch (Exception e) {
                    // 经纬度无效时不启用附近筛选
                }
                break;
            case "7":
                request.setPlatform(2);
                mView.getFilterTabBar().setFilterItemStatu(getSearchBaseRequest());
                break;
            default:
                request.setNearme(false);
                request.setPlatform(0);// 设置为不限平台
                request.setSort(sort);
                break;
        }
    }

    /**
     * Same as updateRequestBySort, but on a new request, so all earlier filters are discarded.
     */
    public void refreshRequestBySort(String sort) {
        request = new ShopInFirstTabRequest();
        updateRequestBySort(sort);
    }

    /**
     * 更新筛选项
     */
    public void updateRequest(SearchBaseRequest request) {
        // +----------------------------------
        // 不限时清空其他参数
        // +----------------------------------
        if (request == null) {
            // A null argument means "unlimited": it resets these six fields and leaves the sort,
            // city, keyword and page as they are.
            this.request.setUserType(0);
            this.request.setPlatform(0);
            this.request.setMinOpenShopDays(0);
            this.request.setNavigationIds(null);
            this.request.setNavigationValueIds(null);
            this.request.setGuidCategoryIds(null);
            return;
        }
        // +----------------------------------
        // 正常设置
        // +----------------------------------
        this.request.setUserType(request.getUserType());
        this.request.setPlatform(request.getPlatform());
        this.request.setMinOpenShopDays(request.getMinOpenShopDays());
        this.request.setNavigationIds(request.getNavigationIds());
        this.request.setNavigationValueIds(request.getNavigationValueIds());
        this.request.setGuidCategoryIds(request.getGuidCategoryIds());
    }
}
