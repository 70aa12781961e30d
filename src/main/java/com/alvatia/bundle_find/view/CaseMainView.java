/*
 * Builds and drives a case list page: a header container for ad banners, a two-column staggered
 * RecyclerView inside a SmartRefreshLayout, and an empty-state view. The constructor inflates the
 * layout, wires the views and immediately loads the first page of cases; request() loads the ad
 * banner separately. Pull-to-refresh resets the shared likeRequest to page 0 and reloads, while
 * load-more reuses the page the last response advanced it to. dealData merges every response,
 * keeping one marker item flagged by isExp at position 8, or at the end of shorter lists. After
 * each response or failure, showHideCustomUI stops the indicator and switches between the empty
 * view and the custom-case label.
 */
package com.alvatia.bundle_find.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.adver_bundle.controller.AdLogic;
import com.telnoren.adver_bundle.mgr.AdverViewManager;
import com.telnoren.adver_bundle.model.IndexAdResponse;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.adver_bundle.model.ShopAdVo;
import com.telnoren.adver_bundle.model.Space;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_find.adapter.FindCaseRycAdapter;
import com.alvatia.bundle_find.model.ShuntFavoriteCaseRequest;
import com.alvatia.bundle_search_tab.model.CaseInFirstTabResponse;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CaseMainView implements View.OnClickListener {

    private Context mContext;
    private View contentView;
    private RecyclerView  listView ;
    private FindCaseRycAdapter adapter;
    private SmartRefreshLayout smartRefView;
    /**
     * Shared paging state for all case requests; the first requestLikes call creates it, and the
     * constructor makes that call, so refreshLike can rely on it being non-null.
     */
    ShuntFavoriteCaseRequest likeRequest;

    private LinearLayout adBannerContentView ;
    /**
     * Last ad list received; it is kept across banner requests, so a failed reload redraws the
     * previous ads.
     */
    List<NewAdver> advers = null;
    /**
     * True when the last case response finished a load-more rather than a refresh; dealData uses
     * it to decide whether new items go after or before the existing ones.
     */
    private boolean isMore = false;
    private View emptyCustomView;
    private TextView tvLabGoCustom;

    //发布定制案例 的 activity Code
    public static final int ACTIVITY_CUSTOM_CASE_REQUEST_CODE = 45;
    private TextView tvEmptyGoCustom;

    public Boolean isNotLoaded = true;
    public CaseMainView(Context context){
        this.mContext = context ;

        contentView = LayoutInflater.from( mContext).inflate(R.layout.layout_new_find_home_case_main , null ) ;

        listView=contentView.findViewById(R.id.recycler_view);

        initView();

        // The first page is requested before request() is ever called; if the layout is not
        // refreshing when the response arrives, it is handled as a load-more with isMore true.
        requestLikes();
    }

    private void initView() {
        adBannerContentView =contentView.findViewById(R.id.layout_find_ad);


        emptyCustomView = contentView.findViewById(R.id.empty_custom_layout);
        smartRefView= contentView.findViewById(R.id.swipe_refresh_layout);
        tvLabGoCustom= contentView.findViewById(R.id.tv_lab_go_custom);
        tvLabGoCustom.setOnClickListener(this);

        StaggeredGridLayoutManager gridLayoutManager=new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        listView.setLayoutManager(gridLayoutManager);

        adapter = new FindCaseRycAdapter(mContext , 0, null );

        listView.setAdapter( adapter);

        smartRefView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) { requestLikes(); }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) { refreshLike(); }
        });



    }

    public View getView(){
        return contentView ;
    }


    public void request() {
        requestAdBanner();
    }
    public void refreshLike() {
        // Going back to page 0 makes dealData clear the adapter's items when the response reports
        // page 0.
        likeRequest.setPage(0);
        requestLikes();
    }
    private void requestAdBanner() {
        List<Space> list = new ArrayList<>();
        Space space = new Space();
        space.setSpaceKey(40);
        list.add(space);
        new AdLogic(null).doGetAdver(0, 0, list, new ZbjDataCallBack<IndexAdResponse>() {
            @Override
            @SuppressLint("ResourceAsColor")
            public void onComplete(int status, IndexAdResponse data, String msg) {
                // Only the first ShopAdVo's module list is taken.
                if (status == 0 && data != null && data.data != null && data.data.size() > 0) {
                    ShopAdVo shopAdVo = data.data.get(0);
                    if (shopAdVo != null && shopAdVo.getModuleList() != null) {
                        advers = shopAdVo.getModuleList();
                    }
                }
                if (advers == null || advers.size() == 0) {
                    adBannerContentView.removeAllViews();
                } else {
                    adBannerContentView.removeAllViews();
                    adBannerContentView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < advers.size(); i++) {
                        NewAdver adver = advers.get(i);
                        if (adver != null) {
                            View view = new AdverViewManager().getAdverView(mContext, adver);
                            if(view!=null){
                                view.setPadding(0,0,0, ZbjConvertUtils.dip2px(mContext,20));
                                adBannerContentView.addView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                            }
                        }
                    }
                }
            }
        }, false);
    }


    private void requestLikes() {
        if (likeRequest == null) {
            // Built once with page size 10, sort "1" and the selected city and province; the city
            // and province are read only here, and later calls change only the page.
            likeRequest =new ShuntFavoriteCaseRequest();
            int cityId = ZbjCommonUtils.getSelectedCity().getCityId();
            int provinceId = ZbjCommonUtils.getSelectedCity().getProvinceId();
            likeRequest.setPagesize(10);

            likeRequest.locationCityId = cityId;
            likeRequest.locationProvinceId = provinceId;
            likeRequest.setSort("1");
        }


        int page = likeRequest.getPage();
        likeRequest.setPage(page);

        Tina.build().call(likeRequest).callBack(new TinaSingleCallBack<CaseInFirstTabResponse>() {
            @Override
            public void onSuccess(CaseInFirstTabResponse response) {
                // Whether the layout was refreshing decides isMore for dealData; both indicators
                // are finished here and again in showHideCustomUI.
                if (smartRefView.isRefreshing()) {
                    smartRefView.finishRefresh();
                    isMore = false;
                } else {
                    smartRefView.finishLoadMore();
                    isMore = true;
                }

                if (response == null || response.getData() == null) {
                    return;
                }
                int currPage = response.getData().getPage();
                int totalPage = response.getData().getTotalPage();
                // The stored page advances only while the reported page is below totalPage, e.g.
                // page 2 of 5 sets page 3 for the next load-more.
                if (currPage < totalPage) {
                    likeRequest.setPage(currPage + 1);
                }

                List<CaseInFirstTabResponse.CaseInfo> list = response.getData().getList();
                // An empty page skips dealData, leaving the adapter's items as they were.
                if (list.size() > 0) {
                    dealData(list, currPage);
                }

                showHideCustomUI();

            }

            @Override
            public void onFail(TinaException e) {
                // A failure still needs showHideCustomUI, so the refresh or load-more indicator
                // stops and the empty view reflects the current items.
                showHideCustomUI();
            }
        }).request();
    }

    /**
     * Merges a page into the adapter's list and reinserts the marker item. Page 0 first clears the
     * existing items. A refresh removes an old marker at index 8 (or at the end of shorter lists)
     * and puts the new items before the old ones. A load-more drops a trailing marker from lists
     * under 9 items and appends the new items. Example: 5 items plus a trailing marker, then a
     * load-more of 10, gives 15 items, and a marker is inserted at index 8, making 16.
     */
    private void dealData(List datas, int index) {
        List<CaseInFirstTabResponse.CaseInfo> list = new ArrayList<>();
        // clear and remove act on the list returned by the adapter's getData.
        List<CaseInFirstTabResponse.CaseInfo> datasAtAdapter = (List) adapter.getData();
        if (index == 0) {
            datasAtAdapter.clear();
        }
        if (!isMore) {
            int total = datasAtAdapter.size();
            CaseInFirstTabResponse.CaseInfo exp = null;
            if (total >= 9) {
                exp = datasAtAdapter.get(8);
            } else if (total > 0) {
                exp = datasAtAdapter.get(total - 1);
            }
            if (exp != null && exp.isExp()) {
                datasAtAdapter.remove(exp);
            }
            list.addAll(datas);
            list.addAll(datasAtAdapter);
        } else {
            int total = datasAtAdapter.size();
            // With 9 or more items, a marker at index 8 is kept, so the check below finds it there
            // and inserts no second one.
            if (total > 0 && total < 9 && datasAtAdapter.get(total - 1).isExp()) {
                datasAtAdapter.remove(total - 1);
            }
            list.addAll(datasAtAdapter);
            list.addAll(datas);
        }
        // With at least 9 items, the marker goes to index 8 unless one is already there; with 1 to
        // 8 items it is appended at the end; with no items none is added.
        if (list.size() >= 9) {
            CaseInFirstTabResponse.CaseInfo caseInfo = list.get(8);
            if (!caseInfo.isExp()) {
                CaseInFirstTabResponse.CaseInfo exp = new CaseInFirstTabResponse.CaseInfo();
                exp.setExp(true);
                list.add(8, exp);
            }
        } else if (list.size() > 0) {
            CaseInFirstTabResponse.CaseInfo exp = new CaseInFirstTabResponse.CaseInfo();
            exp.setExp(true);
            list.add(exp);

        }

        adapter.setData((List) list);


        adapter.notifyDataSetChanged();
    }

    private void showHideCustomUI() {
        if (smartRefView.isRefreshing()) {
            smartRefView.finishRefresh();
        } else {
            smartRefView.finishLoadMore();
        }

        // Exactly one of the empty view and the go-custom label ends up visible, chosen by whether
        // the adapter holds any items.
        if (adapter.getCount() == 0) {
            emptyCustomView.setVisibility(View.VISIBLE);
            tvLabGoCustom.setVisibility(View.GONE);
        } else {
            emptyCustomView.setVisibility(View.GONE);
            tvLabGoCustom.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_lab_go_custom) {
            // The page view and click are logged before the login check, so they are recorded even
            // when the user is sent to log in instead.
            ZbjClickManager.getInstance().changePageView("discover_case", null);
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("case_custom", null ));
            if (UserCache.getInstance().getUser() == null) {
                new LoginMgr().login(mContext);
                return;
            }
            ZbjContainer.getInstance().goBundle(mContext, "case_custon", null, ACTIVITY_CUSTOM_CASE_REQUEST_CODE);
        }
    }
}
