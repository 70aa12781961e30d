/*
 * Shows nearby services in a sticky XRecyclerView, with an empty-state layout and an optional
 * flow-rate ad. A NearbyShopAndServiceInfoEvent from HermesEventBus resets paging and the adapter
 * and stores the filters. It then asks NearbyProxy for page 0 and for an ad, and the proxy answers
 * through NearbyListener callbacks, of which only the service ones act here. Load-more reuses the
 * stored filters with the next page number, and the stored ad is attached by whichever of list or
 * ad comes second.
 */
package com.alvatia.bundle_basic.home.fragment.nearby_internal;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.alvatia.bundle_basic.home.fragment.adpter.NearByServiceInfoAdapter;
import com.alvatia.bundle_basic.home.fragment.model.NearByShopInfoResponse;
import com.alvatia.bundle_basic.home.fragment.model.NearbyServiceInfoResponse;
import com.alvatia.bundle_basic.home.fragment.model.NearbyShopAndServiceInfoEvent;
import com.alvatia.bundle_basic.home.proxy.NearbyProxy;
import com.alvatia.client.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class NearbyServiceFragment extends StickyXRecyclerFragment implements NearbyListener{
    /**
     * Passed as the only argument to requestNearbyServiceCropLandAd on each filter event.
     */
    private final  int CUSTOMER_NUM = 5;
    static final int START_PAGE_NUM = 0;
    /**
     * Current page index; each event resets it to START_PAGE_NUM and each load-more request raises
     * it by one.
     */
    private int page = START_PAGE_NUM;
    private int size= 10;
    private NearbyProxy proxy;
    /**
     * Null disables load-more requests in loadingListener.
     */
    private List<Long> catalogIdTree;
    private String city;
    private String province;
    private double lat;
    private double lon;
    private NearByServiceInfoAdapter adapter;
    /**
     * Package-private so that NearbyServiceFragment_ViewBinding, in the same package, can assign
     * and clear it.
     */
    @BindView(com.example.sticky.R.id.sticky_xrecycler)
    XRecyclerView stickyXrecycler;

    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    /**
     * Last ad delivered to onRefreshServiceFlowRateInfo, possibly null; updateUI and every
     * load-more page reuse it.
     */
    private FlowRateAdResponse.DataBean flowRateAd;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NearbyShopAndServiceInfoEvent event){
        // A null event is ignored, which leaves the adapter, filters and page as they were.
        if(event != null){
            if(adapter != null){
                // Dropping the adapter makes the next updateUI build a new one from the fresh list
                // rather than reattach the old one.
                adapter = null;
            }
            if(event.getCatalogIdTree() != null){
                catalogIdTree = event.getCatalogIdTree();
            }else{
                catalogIdTree = null;
            }

            page = START_PAGE_NUM;
            city = event.getCity();
            province = event.getProvince();
            lat = event.getLat();
            lon = event.getLon();
            // The first page is requested with START_PAGE_NUM directly; page was reset just above,
            // so load-more continues from 1.
            proxy.requestServiceInfo(catalogIdTree,city,province,lat,lon,START_PAGE_NUM,size);

            proxy.requestNearbyServiceCropLandAd(CUSTOMER_NUM);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nearby_service,null);
        ButterKnife.bind(this,view);
        // Registered on the first view creation and unregistered only in onDestroy.
        if (!HermesEventBus.getDefault().isRegistered(this)) {
            HermesEventBus.getDefault().register(this);
        }
        // A new proxy is made on each view creation with this fragment as its listener;
        // onEventMainThread calls it.
        proxy = new NearbyProxy(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        stickyXrecycler.setLayoutManager(manager);
        stickyXrecycler.setRefreshProgressStyle(17);
        stickyXrecycler.setLoadingMoreProgressStyle(2);
        stickyXrecycler.setLoadingListener(loadingListener);
        return view;
    }


    @Override
    public void onDestroy() {
                super.onDestroy();
        HermesEventBus.getDefault().unregister(this);//注销EventBus
    }


    /**
     * An empty list only shows a toast. onRefreshServiceInfo filters out empty lists first, so
     * this branch is not reached from that caller.
     */
    private void updateUI(List<NearbyServiceInfoResponse.DataBean.ServiceListBean> serviceInfoModels, FlowRateAdResponse.DataBean flowRateAd) {
        if (serviceInfoModels == null||serviceInfoModels.size()==0) {
            ZbjToast.show(getContext(), "没有推荐数据");
            return;
        }

        // An existing adapter is reused unchanged, so a new list takes effect only after an event
        // has cleared the field.
        if (adapter == null) {
            adapter = new NearByServiceInfoAdapter(getContext(), serviceInfoModels);
        }

        if (adapter != null && adapter.getItemCount() > 0) {
            stickyXrecycler.setAdapter(adapter);
            if (flowRateAd != null) {
                adapter.addAdInfo(flowRateAd);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Appends a page to the current adapter and adds the stored ad again before the items; with no
     * adapter the page is dropped.
     */
    private void loadMoreServiceInfo(List<NearbyServiceInfoResponse.DataBean.ServiceListBean> serviceInfoModels) {
        if (adapter != null) {
            if(flowRateAd != null){
                adapter.addAdInfo(flowRateAd);
            }
            adapter.addAll(serviceInfoModels);
            adapter.notifyDataSetChanged();
        }
    }



    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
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
                page++;
                proxy.requestLoadMoreServiceInfo(catalogIdTree, city, province, lat, lon, page, size);
            } else {
                stickyXrecycler.loadMoreComplete();
            }
        }
    };


    @Override
    public void onRefreshShopInfo(NearByShopInfoResponse.DataBean response) {

    }

    @Override
    public void onLoadMoreShopInfo(NearByShopInfoResponse.DataBean response) {

    }

    /**
     * Hides the empty layout and marks the end of data when the page is null or empty, then hands
     * the list to loadMoreServiceInfo in both cases.
     */
    @Override
    public void onLoadMoreServiceInfo(NearbyServiceInfoResponse.DataBean response) {
        layoutEmpty.setVisibility(View.GONE);
        if(response.getServiceList() == null || response.getServiceList().size() == 0){
            //没有更多数据
            stickyXrecycler.setNoMore(true);
        }else{
            stickyXrecycler.setNoMore(false);
        }
        loadMoreServiceInfo(response.getServiceList());
    }

    @Override
    public void onRefreshServiceInfo(NearbyServiceInfoResponse.DataBean response) {
        if (response.getServiceList() == null || response.getServiceList().size() <= 0){
            updateEmptyView();
            return ;
        }
        layoutEmpty.setVisibility(View.GONE);
        updateUI(response.getServiceList(),flowRateAd);
    }




    private void updateEmptyView(){
        layoutEmpty.setVisibility(View.VISIBLE);
    }



    @Override
    public void onRefreshEmptyView() {
        updateEmptyView();
    }

    @Override
    public void onRefreshShopFlowRateInfo(FlowRateAdResponse.DataBean flowRateAd) {

    }

    @Override
    public void onRefreshServiceFlowRateInfo(FlowRateAdResponse.DataBean flowRateAd) {
        // The ad is stored even when null and replaces any earlier one for later pages and
        // refreshes.
        this.flowRateAd = flowRateAd;
        // Inserts the ad at once only when a non-empty adapter is already attached; otherwise
        // updateUI applies the stored ad when the list arrives.
        if(adapter != null && adapter.getItemCount() > 0 && stickyXrecycler.getAdapter() != null && flowRateAd != null ){
            adapter.addAdInfo(flowRateAd);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public XRecyclerView getXRecyclerView() {
        return stickyXrecycler;
    }
}
