/*
 * Drives the service list of a search tab. It keeps one mutable ServiceInFirstTabRequest and,
 * before each call, fills it from the host activity (keyword or category ids, selected or GPS
 * city, coordinates), sends it through Tina, and feeds the reply into a ServiceAdapter that it
 * creates on the first non-empty result and reuses afterwards. The filter, sort, city and property
 * methods edit that same request, and the refresh* variants replace it first, so earlier
 * parameters are dropped. The next requestServiceData call sends whatever the request then holds,
 * and every load reports a BasePresenter status through onServiceLoaded.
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
import com.alvatia.bundle_search_tab.adapter.ServiceAdapter;
import com.alvatia.bundle_search_tab.base.BasePresenter;
import com.alvatia.bundle_search_tab.contract.TabBaseContract;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.bundle_search_tab.model.FilterLabel;
import com.alvatia.bundle_search_tab.model.SearchBaseRequest;
import com.alvatia.bundle_search_tab.model.ServiceInFirstTabRequest;
import com.alvatia.bundle_search_tab.model.ServiceInFirstTabResponse;
import com.alvatia.bundle_search_tab.model.ServiceInfo;
import com.alvatia.bundle_search_tab.view.TabOfServiceView;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class TabOfServicePresenter implements TabBaseContract.Presenter {

    private final String TAG = TabOfServicePresenter.class.getSimpleName();
    private TabOfServiceView mView;
    private SearchTabActivity hostActivity;
    private ServiceInFirstTabRequest request;
    private Context mContext;
    private ServiceAdapter adapter; //列表适配器
    /**
     * Last city passed to updateRequestByCityCode, null included; it is handed to the adapter on
     * each non-empty load.
     */
    private City mCity;
    /**
     * Facets from the latest non-empty reply, kept so that empty or failed loads can still give
     * the view the previous filter options.
     */
    private List<FacetInfo> mFacetInfoList;

    /**
     * Registers itself with the view before reading the host activity; the empty request gets its
     * page from the first initRequest.
     */
    public TabOfServicePresenter(@NonNull TabOfServiceView view, Context context) {
        this.mView = view;
        this.mContext = context;
        this.mView.setPresenter(this);
        hostActivity = mView.getHostActivity();
        request = new ServiceInFirstTabRequest();
    }

    @Override
    public void start() {
        // 加载首次数据
        requestServiceData(true);
    }

    /**
     * 对请求实体初始化
     */
    private void initRequest(boolean ifRefresh) {
        //对分页添加
        if (ifRefresh)
            request.setPage(0);
        else
            request.setPage(request.getPage() + 1);
        // Token and dk are read from a newly built ZbjTinaBasePreRequest on every call instead of
        // being kept from when the request was constructed.
        ZbjTinaBasePreRequest preRequest = new ZbjTinaBasePreRequest();
        request.setToken(preRequest.getToken());
        request.setDk(preRequest.getDk());

        String keyword = mView.getHostActivity().getKeyword();
        request.setKeyword(keyword);
        if (TextUtils.isEmpty(keyword)) {
            //加上分类Id
            request.setGuidCategoryIds(mView.getHostActivity().getCategoryIdList());
        } else {
            //如果有关键词，取消分类Id
            request.setGuidCategoryIds(null);
        }
        //添加tp权重
        request.setTpWeight(ZbjCommonUtils.randomFloatTwoDecimal());
        //获取城市数据
        setCityData();

    }

    /**
     * Clears all four location fields first so that a city from an earlier call never carries
     * over. A city chosen in the host activity then wins over the GPS city, and only one of the
     * two is ever written into the request.
     */
    private void setCityData() {
        //对上次的地址筛选条件清除
        request.setProvinceidfilter(null);
        request.setCityidfilter(null);
        request.setLocationProvinceId(0);
        request.setLocationCityId(0);

        City city = mView.getHostActivity().getSelectedCity();
        UserCity.UserCityData userCity = ZbjCommonUtils.getSelectedCity();
        if (city != null) {
            //设置城市筛选
            updateRequestByCityCode(city);
            //设置省筛选
            int prov_id = TextUtils.isEmpty(city.getParent_id()) ? 0 : ZbjStringUtils.parseInt(city.getParent_id());
            List<Integer> list = new ArrayList<>();
            list.add(prov_id);
            request.setProvinceidfilter(list);
            request.setLocationCityId(0);
            request.setLocationProvinceId(0);
        } else if (null != userCity) {
            //设置GPS定位的城市
            request.setLocationCityId(userCity.getCityId());
            request.setLocationProvinceId(userCity.getProvinceId());
            //清除顶部定位的筛选条件
            request.setCityidfilter(null);
            request.setProvinceidfilter(null);
        }
        //添加经纬度
        try {
            // If parsing throws, the catch keeps whatever was not yet set at its earlier value; a
            // failure on the longitude still leaves the new latitude in place.
            request.setLat(Double.parseDouble(UserCache.getInstance().getLatitude()));
            request.setLon(Double.parseDouble(UserCache.getInstance().getLongitude()));
        } catch (Exception e) {
            //  不处理
        }
    }


    //请求服务列表

    public void requestServiceData(final boolean ifRefresh) {

        // On load-more, initRequest advances the page before sending (0, then 1, then 2...), so a
        // failed load-more has to step it back. That is why the request object and its page are
        // captured right after this call.
        initRequest(ifRefresh);
        final ServiceInFirstTabRequest sentRequest = request;
        final int sentPage = request.getPage();

        // The end callback is registered separately from onSuccess and onFail and is where the
        // view is told that loading finished.
        Tina.build()
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        mView.loadSuccess();
                    }
                })
                .call(request)
                .callBack(new TinaSingleCallBack<ServiceInFirstTabResponse>() {
                    @Override
                    public void onSuccess(ServiceInFirstTabResponse response) {
                        // An empty page ends with NO_DATA before the facets are replaced, so the
                        // previous facet list is shown again; a refresh also hides the
                        // publish-demand prompt.
                        if (response.getData().getList().size() == 0) { //没有更多
                            //历史筛选选项数据
                            mView.setFacetInfoList(mFacetInfoList);
                            mView.onServiceLoaded(ifRefresh, BasePresenter.NO_DATA);
                            if (ifRefresh) {
                                mView.hidePubDemandeView();
                            }
                            return;
                        }
                        ServiceInFirstTabResponse.PageVO data;
                        int pubWeight;  //发布需求顺序
                        String pubCategoryName; //发布需求上方的名字
                        data = response.getData();
                        mFacetInfoList = data.getFacets();//获取筛选选项的数据
                        //设置服务列表的数据
                        List<ServiceInfo> serviceInfos = data.getList();
                        pubWeight = data.getPubWeight();
                        if (ZbjStringUtils.isEmpty(hostActivity.getKeyword())) { //没有关键词
                            pubCategoryName = data.getCategoryName();//发布需求上方的名字
                        } else { //有关键词
                            pubCategoryName = hostActivity.getKeyword();
                        }
                        // The first non-empty reply creates and attaches the adapter whatever its
                        // page; later replies update that same adapter.
                        if (adapter == null) {
                            // 第一次
                            adapter = new ServiceAdapter(mContext, serviceInfos, mFacetInfoList);
                            // 设置分类名字，服务查询条件中获取
                            adapter.setPubData(pubWeight, pubCategoryName, hostActivity.getCategoryId());
                            adapter.setCity(mCity);
                            mView.setAdapter(adapter);
                        } else {
                            // The branch uses the page the server reports, not ifRefresh: page 0
                            // replaces the list and any other page appends to it.
                            if (data.getPage() == 0) {  //刷新
                                if (serviceInfos == null || serviceInfos.size() == 0) {
                                    adapter.removeAllItemData();
                                }
                                adapter.setCity(mCity);
                                adapter.resetItemData(serviceInfos);
                            } else {                        //加载更多
                                // Only load-more sends the publish-demand data again; a refresh
                                // keeps what the adapter already has.
                                adapter.setPubData(pubWeight, pubCategoryName, hostActivity.getCategoryId());
                                adapter.setCity(mCity);
                                adapter.addMoreItemData(serviceInfos);
                                // Pages count from 0, so the reminder appears when the third page
                                // arrives through load-more.
                                if (data.getPage() == 2) {  //显示超过两页提醒
                                    hostActivity.showRemindView();
                                }
                            }
                        }
                        mView.setFacetInfoList(mFacetInfoList);
                        //在第一页的时候，没有更多的数据，显示输入需求
                        if (data.getPage() == 0 && data.getTotalPage() == 1) {
                            mView.showPubDemandView();
                        } else {
                            mView.hidePubDemandeView();
                        }
                        mView.onServiceLoaded(ifRefresh, BasePresenter.SUCCESS);
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // The rollback runs only if request is still the same object at the same
                        // page. If a refresh* call replaced it, or another load moved the page in
                        // the meantime, nothing is undone. Failed refreshes show no message, only
                        // the ERROR status.
                        if (!ifRefresh && sentRequest.getPage() == sentPage)
                            sentRequest.setPage(sentPage - 1);
                        if (!ifRefresh)
                            mView.showMsg(e.getErrorMsg());
                        mView.setFacetInfoList(mFacetInfoList);
                        mView.onServiceLoaded(ifRefresh, BasePresenter.ERROR);
                    }
                })
                .request();
    }

    /**
     * 筛选条件变化时刷新数据
     *
     * @param filterLabel 选中的筛选标签
     */
    @Override
    public void onFilterChanged(FilterLabel filterLabel) {
        ZbjLog.e(TAG, "重新刷新请求数据");
        // Only ids 0, 1, 4 and 5 change the sort and reload; a null value or any other id does
        // nothing beyond the log line.
        String value = filterLabel.getValue();
        if (value == null)
            return;
        switch (filterLabel.getId()) {
            case 0:     //综合排序
            case 1:     // 评分
            case 4:     // 价格排序
            case 5:     //成交量排序
                //更新排序参数
                request.setSort(value);
                //显示加载动画
                mView.showLoading();
                //刷新数据
                requestServiceData(true);
                break;

            default:
                break;
        }
    }

    /**
     * 通过筛选选项更新请求参数
     *
     * @param propertie 筛选选项子项标签内容
     */
    public void updateRequestByPropertie(FacetInfo.Propertie propertie) {
        // Each call replaces the navigation selection with exactly one parent id and one label id,
        // so properties chosen in separate calls are not combined.
        ArrayList<String> parentIds = new ArrayList<>();
        parentIds.add(propertie.getParentId());

        ArrayList<String> ids = new ArrayList<>();
        ids.add(propertie.getLabelId());

        request.setNavigationIds(parentIds);
        request.setNavigationValueIds(ids);
    }

    public void refreshRequestByPropertie(FacetInfo.Propertie propertie) {
        // Starting from a new request drops sort, price, city filters and every other earlier
        // setting before the property is applied; the next initRequest sets page, token, keyword
        // and location again.
        request = new ServiceInFirstTabRequest();
        updateRequestByPropertie(propertie);
    }

    /**
     * 通过选择的城市更新请求参数
     *
     * @param city 城市列表选择的城市
     */
    public void updateRequestByCityCode(City city) {
        // mCity is recorded before the null check, so passing null clears the adapter's city but
        // leaves the request's city filter untouched.
        mCity = city;
        if (city == null) return;
        // An empty region_id, or one that yields 0, clears the city filter; any other value
        // becomes a one-element filter list.
        int region_id = TextUtils.isEmpty(city.getRegion_id()) ? 0 : ZbjStringUtils.parseInt(city.getRegion_id());
        if (region_id == 0) {
            request.setCityidfilter(null);
        } else {
            List<Integer> list = new ArrayList<>();
            list.add(region_id);
            request.setCityidfilter(list);
        }
    }

    /**
     * 通过标记框更新请求参数
     *
     * @param sort 标记框排序
     */
    public void updateRequestBySort(String sort) {
        // Sort "7" only switches the platform to 2 and refreshes the filter bar from
        // getSearchBaseRequest, leaving the current sort and nearme as they are. Every other value
        // resets nearme to false and platform to 0 and stores the string as the sort. A null sort
        // throws NullPointerException, because switching on a String dereferences it.
        switch (sort) {
            case "7"://距离最近
                request.setPlatform(2);
                mView.getFilterTabBar().setFilterItemStatu(getSearchBaseRequest());
                break;

            default:
                request.setNearme(false);
                request.setPlatform(0);
                request.setSort(sort);
        }
    }

    public void refreshRequestBySort(String sort) {
        // Like refreshRequestByPropertie, this discards all earlier parameters first, so for "7"
        // the filter bar reflects an otherwise empty request.
        request = new ServiceInFirstTabRequest();
        updateRequestBySort(sort);
    }

    /**
     * 通过其他界面点击更新请求参数
     *
     * @param baseRequest 通用请求参数
     */
    public void updateRequest(SearchBaseRequest baseRequest) {
        // Both paths write the same eight fields; a null argument resets them to 0, false or null.
        // Sort, city filters and location are never touched here.
        if (baseRequest == null) {
            request.setUserType(0);
            request.setPlatform(0);
            request.setPriceMax(0.0);
            request.setPriceMin(0.0);
            request.setNewest(false);
            request.setNavigationIds(null);
            request.setNavigationValueIds(null);
            request.setGuidCategoryIds(null);
            return;
        }
        request.setUserType(baseRequest.getUserType());
        request.setPlatform(baseRequest.getPlatform());
        request.setPriceMax(baseRequest.getPriceMax());
        request.setPriceMin(baseRequest.getPriceMin());
        request.setNewest(baseRequest.isNewest());
        request.setNavigationIds(baseRequest.getNavigationIds());
        request.setNavigationValueIds(baseRequest.getNavigationValueIds());
        request.setGuidCategoryIds(baseRequest.getGuidCategoryIds());
    }

    /**
     * 通过服务相关的请求类实例生成通用请求类
     *
     * @return SearchBaseRequest
     */
    @Override
    public SearchBaseRequest getSearchBaseRequest() {
        // Copies the request's filter fields into a new SearchBaseRequest with minOpenShopDays
        // fixed at 0; the province filter, location fields and page are not copied. List fields
        // are passed on as the request's getters return them.
        SearchBaseRequest baseRequest = new SearchBaseRequest();
        if (request != null) {
            baseRequest.setSort(request.getSort());
            baseRequest.setUserType(request.getUserType());
            baseRequest.setPlatform(request.getPlatform());
            baseRequest.setPriceMax(request.getPriceMax());
            baseRequest.setPriceMin(request.getPriceMin());
            baseRequest.setNewest(request.isNewest());
            baseRequest.setNavigationIds(request.getNavigationIds());
            baseRequest.setNavigationValueIds(request.getNavigationValueIds());
            baseRequest.setGuidCategoryIds(request.getGuidCategoryIds());
            baseRequest.setMinOpenShopDays(0);
            baseRequest.setCityidfilter(request.getCityidfilter());
        }
        return baseRequest;
    }

}
