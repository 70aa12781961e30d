/*
 * A home feed page that lists services for one category in a RecyclerView, requests data through
 * IndexServicePresenterImpl and gets results back through the presenter's View callbacks. It holds
 * two adapters: serviceAdapter for a paged service list and adapterC for a prediction list, and
 * onInitDataLoaded picks one by whether the first page carries prediction entries. A scroll
 * listener drives paging, ad exposure and the back-to-top button, and acts on paging and exposure
 * only while serviceAdapter is attached. The constructor binds the views and builds the presenter
 * before initView uses them; initData then starts the first load.
 */
package com.alvatia.bundle_basic.home_new.view.guesslike;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home_case.inter.GoheadListener;
import com.alvatia.bundle_basic.home_new.presenter.IndexServicePresenter;
import com.alvatia.bundle_basic.home_new.presenter.IndexServicePresenterImpl;
import com.alvatia.bundle_search_tab.adapter.ServiceListAdapterV2;
import com.alvatia.bundle_search_tab.adapter.ShopDiversionAdapter;
import com.alvatia.bundle_search_tab.model.ServiceListResponse;
import com.alvatia.bundle_search_tab.utils.AdvClickUtils;
import com.alvatia.bundle_search_tab.utils.AdvExposureControll;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class IndexServiceView extends IndexBaseView implements IndexServicePresenter.View {

    @BindView(R.id.service_layout_index_list)
    RecyclerView recyclerView;

    @BindView(R.id.service_layout_index_empty)
    View emptyView;

    @BindView(R.id.go_head)
    ImageView goHeadImg;

    /**
     * Created in initView with the list's own layout manager and given serviceAdapter's data each
     * time scrolling stops.
     */
    private AdvExposureControll advExposureControll;

    private GoheadListener goheadListener;

    private Context context;

    private long categoryId;

    private String categoryName;

    private IndexServicePresenter.Presenter presenter;

    private ServiceListAdapterV2 serviceAdapter;

    /**
     * Created on the first page that has prediction entries and reset with each later such list,
     * so the same instance is reused.
     */
    private ShopDiversionAdapter adapterC;

    /**
     * Position given by the creator; serviceAdapter receives position+1, and at 0 the page neither
     * requests more data nor shows the loading dialog.
     */
    private int position;

    public IndexServiceView(Context context,long categoryId,String categoryName,int position) {
        super(context);

        this.context = context;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.position = position;

        // With attachToRoot true, inflate returns this view, so the bind call fills the fields on
        // this object.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.layout_index_shop_page,this,true));

        // The presenter must exist before initView, because the scroll listener calls
        // presenter.canLoadMore.
        presenter = new IndexServicePresenterImpl(this, categoryName);
        initView();
    }

    private void initView(){
        // Without a context nothing is set up, which leaves serviceAdapter and advExposureControll
        // null.
        if (context == null) {
            return;
        }

        /** 服务查询列表 */

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false);

        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(true);
            // A divider of colour 0, which is fully transparent, and 3dp height adds plain spacing
            // between rows.
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).color(0).size(ZbjConvertUtils.dip2px(context, 3)).build());
            serviceAdapter = new ServiceListAdapterV2(context, new ArrayList<>(), null, AdvClickUtils.AD_LOCATION_ID_INDEX_GUESS_LIEK_SERVICE,position+1);
            recyclerView.setAdapter(serviceAdapter);
            advExposureControll = new AdvExposureControll(context, layoutManager);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Set in onScrolled from the layout manager, so it holds the last visible row as
                // of the latest scroll, and stays 0 until the first scroll.
                int lastVisibleItem = 0;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // 当不滚动时
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 判断是否滚动到底部
                        if (recyclerView.getAdapter() == serviceAdapter && lastVisibleItem+1 == serviceAdapter.getItemCount()) {
                            // Bottom check: with 10 rows the last index is 9 and 9+1 == 10
                            // matches; it runs only while serviceAdapter is attached. More loads
                            // only if the presenter allows it, the adapter is not finished and
                            // this is not page 0; state 1 is set before the request and a load
                            // callback sets -1 after it. Otherwise state 2 is set unless the
                            // adapter is already finished.
                            if (presenter.canLoadMore() && !serviceAdapter.isLoadingFinish() && position!=0) {
                                serviceAdapter.changeState(1);
                                presenter.loadMoreServiceData();
                            } else {
                                if (!serviceAdapter.isLoadingFinish()){
                                    serviceAdapter.changeState(2);
                                }
                            }
                        }
                    }
                    // Each stop hands the current rows to advExposureControll and starts exposure
                    // for the service ad slot; this is skipped while adapterC is on screen.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getAdapter() == serviceAdapter) {
                        advExposureControll.setServiceInfoList(serviceAdapter.getData());
                        advExposureControll.startExposure(AdvExposureControll.Companion.getTYPE_SERVICE(), AdvClickUtils.AD_LOCATION_ID_INDEX_GUESS_LIEK_SERVICE);
                    }
                    // Checked on every scroll state change: the button shows when the last visible
                    // row index is above 0 and hides otherwise.
                    if (lastVisibleItem>0){
                        setGoHeadImgVisbility(View.VISIBLE);
                    }else {
                        setGoHeadImgVisbility(View.GONE);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // findLastVisibleItemPosition gives -1 (RecyclerView.NO_POSITION) when nothing
                    // is laid out, which keeps the button hidden.
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    if (lastVisibleItem+2 == serviceAdapter.getItemCount()) {
                        if (presenter.canLoadMore()) {
                            serviceAdapter.isLoadingFinish();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void initData() {
        // needInit clears as soon as the request starts, not when it succeeds, so a failed first
        // load is not repeated through isNeedInit unless setNeedInit(true) is called.
        presenter.initServiceData();
        needInit = false;
    }

    @Override
    public boolean isNeedInit() {
        return needInit;
    }

    @Override
    public void onInitDataLoaded(ServiceListResponse.PageVO pageVO) {
        // Exposure history resets with every first page, so exposure tracking starts over for the
        // new list.
        advExposureControll.clearExposureHis();
        // A non-empty prediction list wins: the page shows adapterC and pageVO.getList() goes
        // unused.
        if (pageVO.getPredictionList()!=null && !pageVO.getPredictionList().isEmpty()){
            updateSelfOperatedUI(pageVO);
        } else {
            updateUI(pageVO);
        }

    }

    private void updateSelfOperatedUI(ServiceListResponse.PageVO pageVO) {
        List listC = new ArrayList<>();
        if (pageVO.getPredictionList() != null) {
            listC = pageVO.getPredictionList();
        }
        // An unbound emptyView takes the failure path just as an empty list does; that path shows
        // the empty view and leaves the adapter that is already attached in place.
        if (emptyView != null && listC != null && listC.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            onInitDataFailed();
            return;
        }

        if (adapterC == null) {
            adapterC = new ShopDiversionAdapter(context, listC);
        } else {
            adapterC.reset(listC);
        }
        // The category name reaches adapterC on every load, whether the adapter was just created
        // or reset.
        adapterC.updatePubKeyword(categoryName);
        // After this swap, the scroll listener skips paging and exposure until serviceAdapter is
        // attached again.
        recyclerView.setAdapter(adapterC);
    }

    /**
     * Unlike updateSelfOperatedUI, an empty list does not show the empty view here; the view keeps
     * its prior state and the adapter is reset to the empty list.
     */
    private void updateUI(ServiceListResponse.PageVO pageVO) {

        if (emptyView != null) {
            if (pageVO.getList().size() > 0) {
                emptyView.setVisibility(View.GONE);
            }
        }
        serviceAdapter.reset(pageVO.getList());

        int pubWeight = pageVO.getPubWeight();
        // Each first page passes its pubWeight, together with the category name and the id as a
        // string, to the adapter.
        serviceAdapter.setPubData(pubWeight, categoryName, Long.toString(categoryId));

        // The state returns to -1 before serviceAdapter is reattached, and reattaching replaces
        // adapterC if a prediction list was shown before.
        serviceAdapter.changeState(-1);
        recyclerView.setAdapter(serviceAdapter);

    }

    @Override
    public void onInitDataFailed() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
        // serviceAdapter's state resets whichever adapter is attached at the time.
        serviceAdapter.changeState(-1);
    }

    @Override
    public void onMoreDataLoaded(ServiceListResponse.PageVO pageVO) {
        // The next page is appended to the current rows, and -1 replaces the state 1 the scroll
        // listener set before the request.
        serviceAdapter.add(pageVO.getList());
        serviceAdapter.changeState(-1);
    }

    @Override
    public void onMoreDataFailed() {
        // Only the state resets; the shown rows stay, and a later scroll to the bottom can try
        // again if the presenter still allows it.
        serviceAdapter.changeState(-1);
    }

    @Override
    public void showMsg(String msg) {
        // Tips and loading dialogs go through the hosting BaseActivity; with any other context
        // they are dropped.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showTip(msg);
        }
    }

    @Override
    public void showLoading() {
        // Page 0 never shows the loading dialog, though hideLoading still runs for it.
        if (context instanceof BaseActivity && position!=0) {
            ((BaseActivity) context).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).hideLoading();
        }
    }

    @OnClick(R.id.go_head)
    public void gohead() {
        // Scrolls the list to the top and then notifies goheadListener if one is set.
        if (recyclerView!=null){
            recyclerView.scrollToPosition(0);
        }
        if (null!=goheadListener){
            goheadListener.goHead();
        }
    }

    public void setGoheadListener(GoheadListener goheadListener) {
        this.goheadListener = goheadListener;
    }

    public void setGoHeadImgVisbility(int vis) {
        goHeadImg.setVisibility(vis);
    }

}
