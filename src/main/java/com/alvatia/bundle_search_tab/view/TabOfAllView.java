/*
 * Builds the combined search tab, which stacks a shop section, a case section, a service section
 * and a counselors section in recyclerViewLayout, all hidden at first. requestData sends four
 * independent presenter requests, and each result comes back through its own on...Loaded callback.
 * Each callback shows or hides its section, records a per-section success flag and then calls
 * showOrHideEmptyView, so the page state is worked out again whatever order the replies arrive in.
 * The shop, case and service adapters are created on the first non-empty result and reset on later
 * ones. Paging is turned off: load-more only finishes and marks no more data.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_search_tab.adapter.CaseAdapter;
import com.alvatia.bundle_search_tab.adapter.ServiceAdapter;
import com.alvatia.bundle_search_tab.adapter.ShopAdapter;
import com.alvatia.bundle_search_tab.base.Preconditions;
import com.alvatia.bundle_search_tab.model.CaseInFirstTabResponse;
import com.alvatia.bundle_search_tab.model.CounselorResponse;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.bundle_search_tab.model.ServiceInFirstTabResponse;
import com.alvatia.bundle_search_tab.model.ShopinFirstTabResponse;
import com.alvatia.bundle_search_tab.presenter.TabOfAllPresenter;
import com.alvatia.config.ClickElement;

import java.util.List;

public class TabOfAllView extends TabBaseView {

    private TabOfAllPresenter mPresenter;

    private InnerSearchIndexView shopView ;
    private InnerSearchIndexView caseView ;
    private InnerSearchIndexView serviceView ;
    private SearchCounselorsView counselorsView;
    /**
     * These flags start true so the empty view stays hidden until a section has actually failed.
     * If shop and service fail while case has not answered yet, case is still true and the empty
     * view is not shown.
     */
    private boolean serviceLoadSuccess = true;
    private boolean shopLoadSuccess = true;
    private boolean caseLoadSuccess = true;
    private boolean counselorLoadSuccess = true;
    /**
     * Null until the first non-empty result for that section; later loads keep the same adapter
     * and replace its items.
     */
    private CaseAdapter caseAdapter;
    private ServiceAdapter serviceAdapter;
    private ShopAdapter shopAdapter;

    @Override
    public void requestData() {
        mPresenter.requestShopData();
        mPresenter.requestCaseData();
        mPresenter.requestServiceData();
        mPresenter.requestCounselorsData();
    }

    public TabOfAllView(Context context) {
        super(context);
        baseViewAppBar.setVisibility(View.GONE);
        setPresenter(new TabOfAllPresenter(this));
        initView();
    }

    private void initView() {
        // The sections are added in the order shop, case, service, then counselors, and each stays
        // GONE until its callback has data.
        shopView = new InnerSearchIndexView(getContext(), hostActivity, 0, hostActivity.getKeyword());
        shopView.setVisibility(View.GONE);
        recyclerViewLayout.addView(shopView);
        caseView = new InnerSearchIndexView(getContext(), hostActivity, 1, hostActivity.getKeyword());
        caseView.setVisibility(View.GONE);
        recyclerViewLayout.addView(caseView);
        serviceView = new InnerSearchIndexView(getContext(), hostActivity, 2, hostActivity.getKeyword());
        serviceView.setVisibility(View.GONE);
        recyclerViewLayout.addView(serviceView);
        // Created with no page data; onCounselorsDataLoaded fills it later through
        // updateCounselorsItemList.
        counselorsView = new SearchCounselorsView(getContext(),null);
        recyclerViewLayout.addView(counselorsView);
        counselorsView.setVisibility(View.GONE);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showLoading();
        baseSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more fetches nothing: finishLoaded ends the gesture and sets no-more-data
                // again.
                finishLoaded(true, true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh asks for all four sections again.
                requestData();
            }
        });
    }

    @Override
    protected void finishLoaded(boolean isSuccess, boolean isResponseHasData) {
        baseSmartRefreshLayout.finishRefresh(2000, isResponseHasData);
        hasInited = true;
        baseSmartRefreshLayout.setNoMoreData(true);
    }

    public void setPresenter(TabOfAllPresenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }


    /**
     * The section is shown only when the list is non-null, non-empty and isSuccess is true. facets
     * reach the adapter only when it is created, but createCaseTag gets the latest facets on every
     * successful load.
     */
    public void onCaseLoaded(List<CaseInFirstTabResponse.CaseInfo> caseInfos, List<FacetInfo> facets,boolean isSuccess) {
        finishLoaded(true, isSuccess);
        if (caseInfos!=null&&caseInfos.size()!=0&&isSuccess) {
            caseView.setVisibility(View.VISIBLE);
            caseLoadSuccess = true;
            showOrHideEmptyView();
            if (caseAdapter==null){
                caseAdapter = new CaseAdapter(getContext(),caseInfos,facets);
                caseView.setAdapter(caseAdapter);
            }else {
                caseAdapter.resetItemData(caseInfos);
            }
            caseView.createCaseTag(facets);
        } else {
            caseView.setVisibility(View.GONE);
            caseLoadSuccess = false;
            showOrHideEmptyView();
        }
    }

    /**
     * Same flow as onCaseLoaded, but the adapter gets no facets and no tags are built.
     */
    public void onServiceLoaded(List<ServiceInFirstTabResponse.ServiceInfo> serviceInfos,boolean isSuccess) {
        finishLoaded(true, isSuccess);
        if (serviceInfos!=null&&serviceInfos.size()!=0&&isSuccess) {
            serviceView.setVisibility(View.VISIBLE);
            serviceLoadSuccess = true;
            showOrHideEmptyView();
            if (serviceAdapter==null){
                serviceAdapter = new ServiceAdapter(getContext(),serviceInfos,null);
                serviceView.setAdapter(serviceAdapter);
            }else {
                serviceAdapter.resetItemData(serviceInfos);
            }
        } else {
            serviceView.setVisibility(View.GONE);
            serviceLoadSuccess = false;
            showOrHideEmptyView();
        }
    }

    /**
     * Same flow as onServiceLoaded, for the shop section.
     */
    public void onShopLoaded(List<ShopinFirstTabResponse.ShopInfo> shopInfos,boolean isSuccess) {
        finishLoaded(true, isSuccess);
        if (shopInfos!=null&&shopInfos.size()!=0&&isSuccess) {
            shopView.setVisibility(View.VISIBLE);
            shopLoadSuccess = true;
            showOrHideEmptyView();
            if (shopAdapter==null){
                shopAdapter = new ShopAdapter(getContext(),shopInfos,null);
                shopView.setAdapter(shopAdapter);
            }else {
                shopAdapter.resetItemData(shopInfos);
            }
        } else {
            shopView.setVisibility(View.GONE);
            shopLoadSuccess = false;
            showOrHideEmptyView();
        }
    }

    /**
     * The empty view is shown only when shop, service and case have all failed, and the counselors
     * section is then hidden even if it loaded. For example, shop false, service false, case true
     * gives no empty view, and counselors are shown if counselorLoadSuccess is true.
     */
    private void showOrHideEmptyView() {
        if (!shopLoadSuccess&&!serviceLoadSuccess&&!caseLoadSuccess){
            createEmptyView();
            switchVisbility(true,true);
            counselorsView.setVisibility(View.GONE);
        }else {
            switchVisbility(false,true);
            if (counselorLoadSuccess){
                counselorsView.setVisibility(View.VISIBLE);
            }else {
                counselorsView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The view is built and added to the layout only once and reused afterwards. Picking a
     * recommended keyword stores it on the host and tells the host the keyword changed.
     */
    private void createEmptyView(){
        if (emptyView==null){
            emptyView = new SearchEmptyView(getContext(),2,hostActivity.getKeyword());
            emptyView.setComponentId(PubDemandInSearchView.DEFAULT_COMPONENT_ID);
            emptyView.setOnSearchEmptyViewClickListener(new SearchEmptyView.OnSearchEmptyViewClickListener() {
                @Override
                public void onSubmitButtonClick() {
                    ZbjContainer.getInstance().goBundle(getContext(), "pub_bid_demand_index");
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pub",null));
                }

                @Override
                public void ooRecommendItemClick(String keyword) {
                    hostActivity.setKeyword(keyword);
                    hostActivity.onKeyWordUpdate(keyword);
                }

            });
            recyclerViewLayout.addView(emptyView);
        }
    }

    /**
     * Unlike the other callbacks, this one does not call finishLoaded. Visibility is updated
     * through showOrHideEmptyView before the new page is pushed into the view.
     */
    public void onCounselorsDataLoaded(CounselorResponse.PageVO pageVO,boolean isSuccess) {
        if (pageVO!=null&&pageVO.getList()!=null&&pageVO.getList().size()!=0&&isSuccess){
            counselorLoadSuccess = true;
            showOrHideEmptyView();
            if (counselorsView == null) {
                counselorsView = new SearchCounselorsView(getContext(), pageVO);
            } else {
                counselorsView.updateCounselorsItemList(pageVO);
            }
        }else {
            counselorLoadSuccess = false;
            showOrHideEmptyView();
        }
    }

}
