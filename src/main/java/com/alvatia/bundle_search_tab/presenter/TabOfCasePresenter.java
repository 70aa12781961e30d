/*
 * Drives the case tab's paged list. One request object holds the filter state (sort, navigation,
 * price, platform, city), which callers change through the update and refresh methods and then
 * send with requestCaseData. A refresh resets the page to 0 and a load-more increments it; results
 * go into an adapter created on the first data, replacing items when the server reports page 0 and
 * appending otherwise. With each load the view gets a status (0 data, 1 empty, -1 failure) and is
 * told whether to show the publish-demand prompt based on the total count. getSearchBaseRequest
 * exports the current filters so the filter bar can reflect them.
 */
package com.alvatia.bundle_search_tab.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.TinaException;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.activity.SearchTabActivity;
import com.alvatia.bundle_search_tab.adapter.CaseAdapter;
import com.alvatia.bundle_search_tab.contract.TabBaseContract;
import com.alvatia.bundle_search_tab.model.CaseInFirstTabRequest;
import com.alvatia.bundle_search_tab.model.CaseInFirstTabResponse;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.bundle_search_tab.model.FilterLabel;
import com.alvatia.bundle_search_tab.model.SearchBaseRequest;
import com.alvatia.bundle_search_tab.view.TabOfCaseView;

import java.util.ArrayList;
import java.util.List;

public class TabOfCasePresenter implements TabBaseContract.Presenter{

    private final String TAG = TabOfCasePresenter.class.getSimpleName();

    private TabOfCaseView mView;
    private Context mContext;
    /**
     * Taken from the view once in the constructor and used only for the selected city; keyword and
     * categories are read through mView.getHostActivity() on every request.
     */
    private SearchTabActivity hostActivity;

    /**
     * Holds all filter and paging state; setRequest, the two-argument requestCaseData and the
     * refresh methods replace it wholesale, discarding earlier filters and the page counter.
     */
    private CaseInFirstTabRequest request;
    /**
     * Created on the first non-empty response and kept afterwards, so later refreshes and pages
     * update the same adapter.
     */
    private CaseAdapter adapter;

    /**
     * Facets from the last non-empty response; handed to the view again on empty or failed loads.
     */
    private List<FacetInfo> mFacetInfoList;

    public TabOfCasePresenter(@NonNull TabOfCaseView view, Context mContext) {

        this.mView = view;
        this.mContext = mContext;

        hostActivity = mView.getHostActivity();

        request = new CaseInFirstTabRequest();
    }

    public void setRequest(CaseInFirstTabRequest request) {
        this.request = request;
    }

    @Override
    public void start() {
        requestCaseData(true);
    }

    /**
     * The caller's request becomes the current one before loading; it must be non-null because
     * requestCaseData dereferences it at once.
     */
    public void requestCaseData(boolean refresh, CaseInFirstTabRequest request) {
        this.request = request;
        requestCaseData(refresh);
    }

    public void requestCaseData(final boolean ifRefresh) {
        // Pages start at 0: a refresh sets 0 and each load-more adds one, so after a refresh two
        // load-mores ask for pages 1 and 2. The page is advanced before sending and is not rolled
        // back by onFail.
        if (ifRefresh) {

            request.setPage(0);
        } else {
            int page = request.getPage();
            page += 1;

            request.setPage(page);
        }

        ZbjTinaBasePreRequest preRequest = new ZbjTinaBasePreRequest();
        request.setToken(preRequest.getToken());
        request.setDk(preRequest.getDk());
        String keyword = mView.getHostActivity().getKeyword();
        request.setKeyword(keyword);

        // A keyword clears the category ids; a null or empty keyword scopes by the host activity's
        // category list instead.
        if(TextUtils.isEmpty(keyword)){
            request.setGuidCategoryIds(mView.getHostActivity().getCategoryIdList());
        }else{
            request.setGuidCategoryIds(null);
        }

        // Parse failures are swallowed, leaving lat/lon as previously set.
        try {
            request.setLat(Double.parseDouble(UserCache.getInstance().getLatitude()));
            request.setLon(Double.parseDouble(UserCache.getInstance().getLongitude()));
        }catch (Exception e){
        }

        // A selected city restricts results through cityidfilter, and an empty region id yields
        // code 0, which clears that filter. With no selected city the filter keeps its earlier
        // value.
        City city = hostActivity.getSelectedCity();
        if (city != null) {
            int cityCode = 0;
            if (!TextUtils.isEmpty(city.getRegion_id())) {
                cityCode = ZbjStringUtils.parseInt(city.getRegion_id());
            }
            updateRequestByCityCode(cityCode);
        }

        Tina.build()
                .call(request)
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        mView.loadSuccess();
                    }
                })
                .callBack(new TinaSingleCallBack<CaseInFirstTabResponse>() {
                    @Override
                    public void onSuccess(CaseInFirstTabResponse response) {
                        // Empty page: the adapter is left untouched, the view gets the previous
                        // facets and status 1, and on a refresh the publish-demand prompt is
                        // hidden.
                        if(response.getData().getList() == null || response.getData().getList().size() == 0) {
                            mView.setFacetInfoList(mFacetInfoList);

                            mView.onCaseLoaded(ifRefresh, 1);
                            if (ifRefresh) {
                                mView.hidePubDemandeView();
                            }
                        }else{
                            CaseInFirstTabResponse.PageVO pageVO = response.getData();
                            mFacetInfoList = pageVO.getFacets();
                            List<CaseInFirstTabResponse.CaseInfo> cases = pageVO.getList();
                            // The first data creates and attaches the adapter; afterwards the page
                            // number in the response decides whether items are replaced (0) or
                            // appended.
                            if (adapter == null) {
                                adapter = new CaseAdapter(mContext, cases, mFacetInfoList);
                                mView.setAdapter(adapter);
                            } else {
                                if (pageVO.getPage() == 0) {
                                    if (cases == null || cases.size() == 0) {
                                        adapter.removeAllItemData();
                                    }
                                    adapter.resetItemData(cases);
                                } else {
                                    adapter.addMoreItemData(cases);
                                }
                            }
                            mView.setFacetInfoList(mFacetInfoList);
                            // A null total counts as 0. With a page size of 10, for example: a
                            // total of 7 shows the prompt, 15 shows it only on a load-more (page
                            // above 0), and 25 hides it.
                            int total;
                            if (pageVO.getTotal() == null) {
                                total = 0;
                            } else {
                                total = pageVO.getTotal();
                            }
                            if (total < request.getPagesize()) {
                                mView.showPubDemandView();
                            }
                            else if (total < 20 && request.getPage() > 0) {
                                mView.showPubDemandView();
                            }
                            else {
                                mView.hidePubDemandeView();
                            }

                            mView.onCaseLoaded(ifRefresh, 0);
                        }
                    }

                    @Override
                    public void onFail(TinaException error) {
                        // A failed refresh shows no message; only a failed load-more shows the
                        // server's error text before status -1 is reported.
                        if (!ifRefresh) {
                            mView.showMsg(error.getErrorMsg());
                        }
                        mView.setFacetInfoList(mFacetInfoList);
                        mView.onCaseLoaded(ifRefresh, -1);
                    }
                })
                .request();
    }

    /**
     * Only filter ids 0 to 3 with a non-null value set the sort and reload from page 0 with a
     * loading indicator; other ids change nothing.
     */
    @Override
    public void onFilterChanged(FilterLabel item) {
        Log.e(TAG,"重新刷新请求数据");
        String sort = item.getValue();
        if (sort != null) {
            switch (item.getId()) {
                case 0:
                case 1:
                case 2:
                case 3:
                    request.setSort(sort);
                    mView.showLoading();
                    requestCaseData(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Replaces any navigation selection with this single property: its parent id becomes the
     * navigation id and its label id the value id. Nothing is sent until requestCaseData runs.
     */
    public void updateRequestByPropertie(FacetInfo.Propertie propertie) {
        ArrayList<String> navigationIds = new ArrayList<>();
        navigationIds.add(propertie.getParentId());
        ArrayList<String> parentNavigateIds = new ArrayList<>();
        parentNavigateIds.add(propertie.getLabelId());
        request.setNavigationIds(navigationIds);
        request.setNavigationValueIds(parentNavigateIds);
    }

    /**
     * Starts from a brand-new request, discarding all filters set earlier and the page counter,
     * then applies the property.
     */
    public void refreshRequestByPropertie(FacetInfo.Propertie propertie) {
        request = new CaseInFirstTabRequest();
        updateRequestByPropertie(propertie);
    }

    /**
     * Code 0 means no city restriction and clears the filter; any other code becomes a one-element
     * list.
     */
    public void updateRequestByCityCode(int cityCode) {
        if (cityCode == 0) {
            request.setCityidfilter(null);
        } else {
            List<Integer> cityCodes = new ArrayList<>();
            cityCodes.add(cityCode);
            request.setCityidfilter(cityCodes);
        }
    }

    public void updateRequestByKeyword(String keyword) {
        request.setKeyword(keyword);
    }

    /**
     * Sort "6" only refreshes location and leaves the sort unchanged; "7" sets platform 2 and
     * syncs the filter bar from getSearchBaseRequest; any other value resets platform to 0 and
     * becomes the sort. sort must be non-null, as a switch on a null String throws
     * NullPointerException.
     */
    public void updateRequestBySort(String sort) {
        switch (sort) {
            case "6":
                try {
                    request.setLat(Double.parseDouble(UserCache.getInstance().getLatitude()));
                    request.setLon(Double.parseDouble(UserCache.getInstance().getLongitude()));
                }catch (Exception e){
                }
                break;
            case "7":
                request.setPlatform(2);
                mView.getFilterTabBar().setFilterItemStatu(getSearchBaseRequest());
                break;
            default:
                request.setPlatform(0);
                request.setSort(sort);
                break;
        }
    }

    /**
     * Applies the sort to a brand-new request, so every other filter is dropped.
     */
    public void refreshRequestBySort(String sort) {
        request = new CaseInFirstTabRequest();
        updateRequestBySort(sort);
    }

    /**
     * null resets platform, price range, navigation and category ids; otherwise those six fields
     * are copied from the argument. Sort, keyword, city and page are untouched either way, and the
     * category ids are overwritten when requestCaseData next derives them from the keyword.
     */
    public void updateRequest(SearchBaseRequest searchBaseRequest) {
        if (searchBaseRequest == null) {
            request.setPlatform(0);
            request.setPriceMax(0.0);
            request.setPriceMin(0.0);
            request.setNavigationIds(null);
            request.setNavigationValueIds(null);
            request.setGuidCategoryIds(null);
        } else {
            request.setPlatform(searchBaseRequest.getPlatform());
            request.setPriceMax(searchBaseRequest.getPriceMax());
            request.setPriceMin(searchBaseRequest.getPriceMin());
            request.setNavigationIds(searchBaseRequest.getNavigationIds());
            request.setNavigationValueIds(searchBaseRequest.getNavigationValueIds());
            request.setGuidCategoryIds(searchBaseRequest.getGuidCategoryIds());
        }
    }

    /**
     * Snapshot of the current filters for the filter bar, with user type, newest and minimum
     * open-shop days fixed at 0, false and 0; keyword and page are not included. With a null
     * request an unfilled SearchBaseRequest is returned.
     */
    @Override
    public SearchBaseRequest getSearchBaseRequest() {
        SearchBaseRequest searchBaseRequest = new SearchBaseRequest();
        if (request != null) {
            searchBaseRequest.setSort(request.getSort());
            searchBaseRequest.setUserType(0);
            searchBaseRequest.setPlatform(request.getPlatform());
            searchBaseRequest.setPriceMax(request.getPriceMax());
            searchBaseRequest.setPriceMin(request.getPriceMin());
            searchBaseRequest.setNewest(false);
            searchBaseRequest.setNavigationIds(request.getNavigationIds());
            searchBaseRequest.setNavigationValueIds(request.getNavigationValueIds());
            searchBaseRequest.setGuidCategoryIds(request.getGuidCategoryIds());
            searchBaseRequest.setMinOpenShopDays(0);
            searchBaseRequest.setCityidfilter(request.getCityidfilter());
        }
        return searchBaseRequest;
    }
}
