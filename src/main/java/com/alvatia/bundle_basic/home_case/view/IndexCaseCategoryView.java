/*
 * Shows paged case search results for one keyword as a scrollable list inside a larger page. The
 * constructor inflates the layout, binds the views, fills the shared request with token, keyword,
 * location and coordinates, and then sets up the RecyclerView. initData sends the first request.
 * Each success passes through updateUI, which advances the request's page counter and then either
 * resets or appends to the case adapter. A scroll listener asks for the next page when scrolling
 * stops at the last row, reports ad exposure, toggles the go-to-top image and forwards downward
 * scroll offsets to operListener. The request's page counter is shared state: it sets the next
 * page to fetch, and when it is still 0 a failure shows the empty view instead of the list.
 */
package com.alvatia.bundle_basic.home_case.view;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.dortarel.widget.stickynav.layout.StickyNestScrollChildLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.home_case.adapter.IndexCaseAdapterV2;
import com.alvatia.bundle_basic.home_case.inter.GoheadListener;
import com.alvatia.bundle_basic.home_case.model.CaseHomeInfoVO;
import com.alvatia.bundle_basic.home_case.model.CaseSearchHomeRequest;
import com.alvatia.bundle_basic.home_case.model.CaseSearchHomeResponse;
import com.alvatia.bundle_basic.home_case.model.CaseSearchV3Response;
import com.alvatia.bundle_basic.home_new.view.guesslike.IndexBaseView;
import com.alvatia.bundle_search_tab.adapter.ShopDiversionAdapter;
import com.alvatia.bundle_search_tab.model.PredictionInfoBuyer;
import com.alvatia.bundle_search_tab.model.SearchBaseRequest;
import com.alvatia.bundle_search_tab.utils.AdvClickUtils;
import com.alvatia.bundle_search_tab.utils.AdvExposureControll;
import com.alvatia.client.R;
import com.alvatia.config.PageSignConfig;

import java.util.ArrayList;
import java.util.List;

public class IndexCaseCategoryView extends IndexBaseView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    StickyNestScrollChildLayout emptyView;
    @BindView(R.id.goHeadImg)
    ImageView goHeadImg;
    /**
     * One request object is reused for every page. Its page counter is read to choose between
     * reset and append, and to decide whether a failure shows the empty view.
     */
    private CaseSearchHomeRequest caseSearchHomeRequest = new CaseSearchHomeRequest();

    private IndexCaseAdapterV2 caseAdapter;
    /**
     * Written by onScrolled and read when the scroll state changes, so load-more and the go-to-top
     * image both use the position from the last scroll frame.
     */
    private int lastVisibleItem;
    private Context context;

    private GoheadListener goheadListener;
    private int pageIndex;
    /**
     * Created in initView with the same layout manager as the list, so exposure is measured
     * against the rows that are actually visible.
     */
    private AdvExposureControll advExposureControll;
    /**
     * Adapter for prediction results. Once it is attached, the listener's checks against
     * caseAdapter fail, so paging and exposure stop while it is shown.
     */
    private ShopDiversionAdapter adapterC;

    /**
     * 页面滚动事件
     */
    private IndexCasePageView.OperListener operListener;


    public IndexCaseCategoryView(Context context, long categoryId,String keyWord,int pageIndex) {
        super(context);
        this.context = context;
        this.pageIndex = pageIndex;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_index_case_page, this, true);
        // Binding must come before initView, which dereferences the bound recyclerView.
        ButterKnife.bind(view);
        initRequest(keyWord);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Without a context nothing is set up and caseAdapter stays null.
        if (context == null) {
            return;
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(true);
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this.context).color(Color.parseColor("#f5f5f5"))
                    .size(ZbjConvertUtils.dip2px(getContext(), 10)).build());
            // Starts with an empty list; rows arrive through updateUI.
            caseAdapter = new IndexCaseAdapterV2(this.context, new ArrayList<CaseHomeInfoVO>()
                    , AdvClickUtils.AD_LOCATION_ID_CASE_SEARCH, pageIndex);
            recyclerView.setAdapter(caseAdapter);
            advExposureControll = new AdvExposureControll(this.context, layoutManager);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                int itemHeight = 0;
                int scrollY = 0;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // A next page is requested only while the case adapter is attached and the
                        // last visible position is its final item, e.g. 21 items and position 20,
                        // and only while isLoadingFinish() is false.
                        if (recyclerView.getAdapter() == caseAdapter && (lastVisibleItem + 1) == caseAdapter.getItemCount()) {
                            if (caseAdapter != null && (!caseAdapter.isLoadingFinish())) {
                                caseAdapter.changeState(IndexCaseAdapterV2.LOADING_MORE);
                                initCaseData();
                            }
                        }
                    }

                    // Exposure is reported only on idle while the case list is shown, against the
                    // list it holds at that moment.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getAdapter() == caseAdapter) {
                        advExposureControll.setCaseHomeInfoList(caseAdapter.getData());
                        advExposureControll.startExposure(AdvExposureControll.Companion.getTYPE_CASE_HOME(), AdvClickUtils.AD_LOCATION_ID_CASE_SEARCH);
                    }

                    // Checked on every state change: the go-to-top image shows whenever the last
                    // visible position is past the first row.
                    if (lastVisibleItem > 0) {
                        setGoHeadImgVisbility(VISIBLE);
                    } else {
                        setGoHeadImgVisbility(GONE);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    View itemView = layoutManager.findViewByPosition(lastVisibleItem);
                    itemHeight = itemView == null ? 0 : itemView.getHeight();
                    // Estimated offset that treats every row as being as tall as the last visible
                    // one. For example, position 4 with height 300 and top 120 gives 4*300-120 =
                    // 1080.
                    scrollY = lastVisibleItem * itemHeight - (itemView == null ? 0 : itemView.getTop());
                    // Only downward scrolls are forwarded to the page listener.
                    if (dy > 0) {
                        if (operListener != null) {
                            operListener.scrollOutByDy(dx, dy, scrollY);
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows exactly one of the empty view and the list at a time.
     */
    private void showEmpty(boolean show) {
        if (show) {
            emptyView.setVisibility(VISIBLE);
            recyclerView.setVisibility(GONE);
        } else {
            emptyView.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void initData() {
        initCaseData();
        needInit = false;
    }

    @Override
    public boolean isNeedInit() {
        return this.needInit;
    }

    /**
     * Swaps the list over to the prediction adapter when the response carries a non-empty
     * prediction list, reusing the adapter if it already exists and passing it the current
     * keyword.
     */
    private void updateSelfOperatedUI(CaseSearchV3Response responseC) {
        List<PredictionInfoBuyer> dataListC = new ArrayList<>();
        if (responseC != null && responseC.getData() != null && responseC.getData().getPredictionList() != null) {
            dataListC = responseC.getData().getPredictionList();
        }
        if (emptyView != null && dataListC != null && dataListC.size() > 0) {
            showEmpty(false);
            if (adapterC == null) {
                adapterC = new ShopDiversionAdapter(context, dataListC);
            } else {
                adapterC.reset(dataListC);
            }
            if (caseSearchHomeRequest != null)
                adapterC.updatePubKeyword(caseSearchHomeRequest.getKeyword());
            recyclerView.setAdapter(adapterC);
        } else {
            // The empty view appears only when no page has loaded yet; otherwise the list already
            // on screen stays visible.
            boolean isSuccess = caseSearchHomeRequest.getPage() == 0;
            showEmpty(isSuccess);
        }
    }

    public void updateUI(CaseSearchHomeResponse response) {
        List<CaseHomeInfoVO> dataList = new ArrayList<>();
        if (response != null && response.getData() != null && response.getData().getList() != null) {
            // The counter advances for any response that has a list, even an empty one.
            caseSearchHomeRequest.setPage(caseSearchHomeRequest.getPage() + 1);
            dataList = response.getData().getList();
        } else {
            // A response without a list ends the loading footer and returns early; the empty view
            // shows only if the counter is still 0.
            if (caseAdapter != null) {
                caseAdapter.changeState(IndexCaseAdapterV2.LOAD_FINISH);
            }
            boolean isSuccess = caseSearchHomeRequest.getPage() == 0;
            showEmpty(isSuccess);
            return;
        }
        showEmpty(false);

        // No more pages when totalPage is not greater than page: totalPage 3 with page 3 gives
        // NO_MORE, and page 2 gives LOAD_FINISH.
        boolean isNoMore = response != null && response.getData() != null && !(response.getData().getTotalPage() > response.getData().getPage());
        if (isNoMore) {
            caseAdapter.changeState(IndexCaseAdapterV2.NO_MORE);
        } else {
            caseAdapter.changeState(IndexCaseAdapterV2.LOAD_FINISH);
        }
        if (caseAdapter == null) {
            if (dataList != null && dataList.size() > 0) {
                caseAdapter = new IndexCaseAdapterV2(context, dataList, AdvClickUtils.AD_LOCATION_ID_CASE_SEARCH, pageIndex);
                recyclerView.setAdapter(caseAdapter);
            } else {
                boolean isSuccess = caseSearchHomeRequest.getPage() == 0;
                showEmpty(isSuccess);
            }
        } else {
            // The counter was advanced above, so after the first response (0 becomes 1) rows are
            // appended. Reset and clearing exposure history run only if the counter reads 0 here.
            if (dataList != null) {
                if (caseSearchHomeRequest.getPage() == 0) {
                    caseAdapter.reset(dataList);
                    advExposureControll.clearExposureHis();
                } else {
                    caseAdapter.add(dataList);
                }
            }
        }
    }

    @OnClick(R.id.goHeadImg)
    void gohead() {
        // Jumps straight to the first row at offset 0, then lets the listener react.
        if (recyclerView != null)
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        if (goheadListener != null) {
            goheadListener.goHead();
        }
    }

    public void setGoheadListener(GoheadListener goheadListener) {
        this.goheadListener = goheadListener;
    }

    public void setGoHeadImgVisbility(int visbility) {
        goHeadImg.setVisibility(visbility);
    }

    /**
     * Runs once from the constructor. An unknown city sends 0 for both location ids, and a missing
     * latitude or longitude is sent as 0.0.
     */
    private void initRequest(String keyWord) {
        ZbjTinaBasePreRequest zbjTinaBasePreRequest = new ZbjTinaBasePreRequest();

        caseSearchHomeRequest.setToken(zbjTinaBasePreRequest.getToken());
        caseSearchHomeRequest.setDk(zbjTinaBasePreRequest.getDk());
        caseSearchHomeRequest.setKeyword(keyWord);

        caseSearchHomeRequest.setPageSign(PageSignConfig.Companion.getINDEX_SEARCH_CASE_PAGESIGN());
        UserCity.UserCityData city = CommonUtils.getSelectedCity();
        if (city != null) {
            // With a town set, the town fills the city slot and the city id moves to the province
            // slot, e.g. town 12 and city 5 give city 12, province 5.
            if (city.getTown() > 0) {
                caseSearchHomeRequest.setLocationCityId(city.getTown());
                caseSearchHomeRequest.setLocationProvinceId(city.getCityId());
            } else {
                caseSearchHomeRequest.setLocationCityId(city.getCityId());
                caseSearchHomeRequest.setLocationProvinceId(city.getProvinceId());
            }
        } else {
            caseSearchHomeRequest.setLocationCityId(0);
            caseSearchHomeRequest.setLocationProvinceId(0);
        }

        if (UserCache.getInstance().getLatitude() != null) {
            caseSearchHomeRequest.setLat(ZbjStringUtils.parseDouble(UserCache.getInstance().getLatitude()));
        } else {
            caseSearchHomeRequest.setLat(0.0);
        }
        if (UserCache.getInstance().getLongitude() != null) {
            caseSearchHomeRequest.setLon(ZbjStringUtils.parseDouble(UserCache.getInstance().getLongitude()));
        } else {
            caseSearchHomeRequest.setLon(0.0);
        }
    }

    /**
     * Builds a filter request from this view's sort, platform, navigation and city filter fields,
     * with price limits cleared and newest set to false.
     */
    public SearchBaseRequest getSearchBaseRequest() {
        SearchBaseRequest searchBaseRequest = new SearchBaseRequest();
        if (caseSearchHomeRequest != null) {
            searchBaseRequest.setSort(caseSearchHomeRequest.getSort());
            searchBaseRequest.setPlatform(caseSearchHomeRequest.getPlatform());
            searchBaseRequest.setPriceMax(null);
            searchBaseRequest.setPriceMin(null);
            searchBaseRequest.setNewest(false);
            searchBaseRequest.setNavigationIds(caseSearchHomeRequest.getNavigationIds());
            searchBaseRequest.setNavigationValueIds(caseSearchHomeRequest.getNavigationValueIds());
            searchBaseRequest.setGuidCategoryIds(caseSearchHomeRequest.getGuidCategoryIds());
            searchBaseRequest.setCityidfilter(caseSearchHomeRequest.getCityidfilter());
        }
        return searchBaseRequest;
    }

    /**
     * Sends the current request. The loading indicator is shown and hidden on whichever activity
     * is on top, and the casts require it to be a ZbjBaseActivity.
     */
    public void initCaseData() {
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                ((ZbjBaseActivity) ZbjContainer.getInstance().getTopActivity()).showLoading();
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                ((ZbjBaseActivity) ZbjContainer.getInstance().getTopActivity()).hideLoading();
            }
        }).call(caseSearchHomeRequest).callBack(new TinaSingleCallBack<CaseSearchHomeResponse>() {
            @Override
            public void onSuccess(CaseSearchHomeResponse response) {
                updateUI(response);
            }

            @Override
            public void onFail(TinaException e) {
                // Ends the loading footer so a later scroll can retry. The empty view shows only
                // when nothing has been loaded yet.
                if (caseAdapter != null) {
                    caseAdapter.changeState(IndexCaseAdapterV2.LOAD_FINISH);
                }
                boolean isSuccess = caseSearchHomeRequest.getPage() == 0;
                showEmpty(isSuccess);
            }
        }).request();
    }

    /**
     * Receives the downward scroll offsets sent from onScrolled.
     */
    public void setOperListener(IndexCasePageView.OperListener operListener) {
        this.operListener = operListener;
    }
}
