/*
 * Shows nearby shops in a sticky XRecyclerView, with an empty-state layout and an optional
 * flow-rate ad. A NearbyShopAndServiceInfoEvent stores the filters, resets paging and asks
 * NearbyProxy for page 0 of shops and for an ad. The proxy reports back through the NearbyListener
 * shop callbacks; the service callbacks are left empty here. Load-more repeats the stored filters
 * with the next page, and the stored ad is attached by whichever of list or ad comes second.
 */
package com.alvatia.bundle_basic.home.fragment.nearby_internal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dortarel.sticky.fragment.StickyXRecyclerFragment;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_basic.home.fragment.FlowRateAdResponse;
import com.alvatia.bundle_basic.home.fragment.Listener.NearbyListener;
import com.alvatia.bundle_basic.home.fragment.adpter.NearByShopInfoAdapter;
import com.alvatia.bundle_basic.home.fragment.model.NearByShopInfoResponse;
import com.alvatia.bundle_basic.home.fragment.model.NearbyServiceInfoResponse;
import com.alvatia.bundle_basic.home.fragment.model.NearbyShopAndServiceInfoEvent;
import com.alvatia.bundle_basic.home.proxy.NearbyProxy;
import com.alvatia.client.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class NearbyShopFragment extends StickyXRecyclerFragment implements NearbyListener{
    /**
     * Passed as the only argument to requestNearbyShopCropLandAd on each filter event.
     */
    private final  int CUSTOMER_NUM = 6;
    private NearByShopInfoAdapter adapter;
    private NearbyProxy proxy;
    private List<Long> catalogIdTree;
    private String city;
    private String province;
    private double lat;
    private double lon;
    static final int START_PAGE_NUM = 0;
    /**
     * Each event resets it to START_PAGE_NUM and each load-more request raises it by one first;
     * after an event, two load-mores ask for pages 1 and 2.
     */
    private int page = START_PAGE_NUM;
    private int size= 10;
    /**
     * Last ad delivered to onRefreshShopFlowRateInfo, possibly null; updateUI reuses it and every
     * load-more page adds it again.
     */
    private FlowRateAdResponse.DataBean flowRateAd;

    /**
     * Package-private so that NearbyShopFragment_ViewBinding, in the same package, can assign and
     * clear it.
     */
    @BindView(com.example.sticky.R.id.sticky_xrecycler)
    XRecyclerView stickyXrecycler;

    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NearbyShopAndServiceInfoEvent event){
        // Unlike in the service fragment, the adapter is cleared even for a null event, so the
        // next refresh builds a new adapter from its list.
        if(adapter != null){
            adapter = null;
        }
        if(event != null){
            if(event.getCatalogIdTree() != null){
                catalogIdTree = event.getCatalogIdTree();
            }else{
                catalogIdTree = null;
            }

            city = event.getCity();
            province = event.getProvince();
            lat = event.getLat();
            lon = event.getLon();
            page = START_PAGE_NUM;
            // Requests the first page with START_PAGE_NUM, matching the page reset above, then
            // requests the ad with CUSTOMER_NUM.
            proxy.requestShopInfo(catalogIdTree,city,province,lat,lon,START_PAGE_NUM,size);
            proxy.requestNearbyShopCropLandAd(CUSTOMER_NUM);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nearby_shop,container,false);
        ButterKnife.bind(this,view);
        // Registered on each view creation and unregistered in onDestroyView and onDestroy.
        HermesEventBus.getDefault().register(this);
        // Rebuilt with each view so that callbacks reach this fragment; onEventMainThread needs it
        // set before it handles an event.
        proxy = new NearbyProxy(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        stickyXrecycler.setLayoutManager(manager);
        stickyXrecycler.setRefreshProgressStyle(17);
        stickyXrecycler.setLoadingMoreProgressStyle(2);
        stickyXrecycler.setLoadingListener(onLoadingListener);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HermesEventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HermesEventBus.getDefault().unregister(this);//注销EventBus
    }

    /**
     * Builds the adapter from the first page only when none exists; an empty list shows a toast
     * and changes nothing.
     */
    private void updateUI(List<NearByShopInfoResponse.DataBean.ShopListBean> results, FlowRateAdResponse.DataBean flowRateAd) {
        if (results == null || results.size() == 0) {
            ZbjToast.show(getContext(), "没有推荐数据");
            return;
        }
        if (adapter == null) {
            adapter = new NearByShopInfoAdapter(getContext(),results);
        }
        // Attaches the adapter and applies an ad that came before the list; a later ad is handled
        // in onRefreshShopFlowRateInfo.
        if (adapter != null && adapter.getItemCount() > 0) {
            stickyXrecycler.setAdapter(adapter);
            if (flowRateAd != null) {
                adapter.addAdInfo(flowRateAd);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Appends a page to the current adapter and puts the stored ad in again before the items;
     * without an adapter the page is dropped.
     */
    private void loadMoreShopInfo(List<NearByShopInfoResponse.DataBean.ShopListBean> shopListBeans) {
        if (adapter != null) {
            if(flowRateAd != null){
                adapter.addAdInfo(flowRateAd);
            }
            adapter.addAll(shopListBeans);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefreshShopInfo(NearByShopInfoResponse.DataBean dataBean) {
        // A null or empty first page shows the empty layout and skips updateUI.
        if (dataBean.getShopList() == null || dataBean.getShopList().size() <=0){
            updateEmptyView();
            return;
        }
        layoutEmpty.setVisibility(View.GONE);
        updateUI(dataBean.getShopList(),flowRateAd);
    }

    private void updateEmptyView(){
        layoutEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadMoreShopInfo(NearByShopInfoResponse.DataBean dataBean) {
        layoutEmpty.setVisibility(View.GONE);
        // An empty or null page turns on the no-more footer, and the list is still passed to
        // loadMoreShopInfo.
        if(dataBean.getShopList() == null || dataBean.getShopList().size() == 0){
            //没有更多数据
            stickyXrecycler.setNoMore(true);
        }else{
            stickyXrecycler.setNoMore(false);
        }
        loadMoreShopInfo(dataBean.getShopList());
    }

    @Override
    public void onLoadMoreServiceInfo(NearbyServiceInfoResponse.DataBean dataBean) {

    }

    @Override
    public void onRefreshServiceInfo(NearbyServiceInfoResponse.DataBean dataBean) {

    }

    @Override
    public void onRefreshEmptyView() {
        updateEmptyView();
    }

    @Override
    public void onRefreshShopFlowRateInfo(FlowRateAdResponse.DataBean flowRateAd) {
        // Stored even when null, so it replaces the ad used by later refreshes and load-more
        // pages.
        this.flowRateAd = flowRateAd;
        // Added at once only when a non-empty adapter is attached; otherwise updateUI adds the
        // stored ad when the list arrives.
        if(adapter != null && adapter.getItemCount() > 0 && stickyXrecycler.getAdapter() != null && flowRateAd != null ){
            adapter.addAdInfo(flowRateAd);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefreshServiceFlowRateInfo(FlowRateAdResponse.DataBean flowRateAd) {

    }

    private XRecyclerView.LoadingListener onLoadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            //不处理下拉刷新
        }

        @Override
        public void onLoadMore() {
            // The page is incremented before the request, so the first load-more asks for page 1
            // after page 0.
            // Without a catalog tree no request is sent, the page counter stays and loading ends.
            if (catalogIdTree != null) {
                page ++ ;
                proxy.requestLoadMoreShopInfo(catalogIdTree,city,province,lat,lon,page,size);
            } else {
                stickyXrecycler.loadMoreComplete();
            }
        }
    };

    @Override
    public XRecyclerView getXRecyclerView() {
        return stickyXrecycler;
    }
}
