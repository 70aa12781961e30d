/*
 * Sends the nearby-page network requests through Tina and hands each result to the single
 * NearbyListener given at construction. Every public method builds a request object, attaches a
 * ResponseCallback typed to its response, and ends the chain with execute(). Results reach the
 * caller only through the listener, never as return values. Shop and service lists each have a
 * refresh and a load-more variant taking the same seven parameters, and the two ad requests take
 * only an ad id.
 */
package com.alvatia.bundle_basic.home.proxy;

import com.tianpeng.client.tina.Tina;
import com.telnoren.app.callback.ResponseCallback;
import com.alvatia.bundle_basic.home.fragment.FlowRateAdRequest;
import com.alvatia.bundle_basic.home.fragment.FlowRateAdResponse;
import com.alvatia.bundle_basic.home.fragment.Listener.NearbyListener;
import com.alvatia.bundle_basic.home.fragment.model.NearByShopInfoResponse;
import com.alvatia.bundle_basic.home.fragment.model.NearbyServiceInfoResponse;
import com.alvatia.bundle_basic.home.fragment.model.ServiceInfoRequest;
import com.alvatia.bundle_basic.home.fragment.model.ShopInfoRequest;

import java.util.List;

public class NearbyProxy {

    /**
     * Receives every forwarded result. It is only dereferenced inside the callbacks, so a null
     * listener fails only when a response or refresh failure arrives.
     */
    private NearbyListener listener;

    public NearbyProxy(NearbyListener listener) {
        this.listener = listener;
    }

    /**
     * 加载更多附近店铺
     */
    public void requestLoadMoreShopInfo(List<Long> shopIds, String province, String city, double lat, double lng, int pageIndex, int pageSize) {
        // Refresh and load-more build the identical request from the identical arguments; the only
        // difference is which listener method the success callback calls.
        ShopInfoRequest shopInfoRequest = new ShopInfoRequest(shopIds, province, city, lat, lng, pageIndex, pageSize);
        // The trailing execute() starts the request. The callback has to be attached before it,
        // because the callback is the only path by which the result reaches the listener.
        Tina.build().call(shopInfoRequest)
                .callBack(new ResponseCallback<NearByShopInfoResponse>() {
                    @Override
                    public void onSuccess(NearByShopInfoResponse response) {
                        // The response data goes straight to the load-more handler with no null
                        // check, unlike the shop ad path further down.
                        listener.onLoadMoreShopInfo(response.getData());
                    }

                    // A failed load-more calls nothing, so the listener never hears about it.
                    @Override
                    public void onFail(String s) {

                    }
                }).execute();
    }

    /**
     * 刷新附近店铺
     */
    public void requestShopInfo(List<Long> shopIds, String province, String city, double lat, double lng, int pageIndex, int pageSize) {
        ShopInfoRequest shopInfoRequest = new ShopInfoRequest(shopIds, province, city, lat, lng, pageIndex, pageSize);
        Tina.build().call(shopInfoRequest)
                .callBack(new ResponseCallback<NearByShopInfoResponse>() {
                    @Override
                    public void onSuccess(NearByShopInfoResponse response) {
                        // This uses the same response type as load-more but routes the data to
                        // onRefreshShopInfo instead.
                        listener.onRefreshShopInfo(response.getData());
                    }

                    @Override
                    public void onFail(String s) {
                        listener.onRefreshEmptyView();
                    }
                }).execute();
    }

    /**
     * 加载更多附近服务
     */
    public void requestLoadMoreServiceInfo(List<Long> serviceIds, String province, String city, double lat, double lng, int pageIndex, int pageSize) {
        // Mirrors requestLoadMoreShopInfo, with service ids and the service request and response
        // types in place of the shop ones.
        ServiceInfoRequest serviceInfoRequest = new ServiceInfoRequest(serviceIds, province, city, lat, lng, pageIndex, pageSize);
        Tina.build().call(serviceInfoRequest)
                .callBack(new ResponseCallback<NearbyServiceInfoResponse>() {
                    @Override
                    public void onSuccess(NearbyServiceInfoResponse response) {
                        listener.onLoadMoreServiceInfo(response.getData());

                    }

                    @Override
                    public void onFail(String s) {

                    }
                }).execute();
    }

    /**
     * 刷新附近服务，失败时显示空视图
     */
    public void requestServiceInfo(List<Long> serviceIds, String province, String city, double lat, double lng, int pageIndex, int pageSize) {
        ServiceInfoRequest serviceInfoRequest = new ServiceInfoRequest(serviceIds, province, city, lat, lng, pageIndex, pageSize);
        Tina.build().call(serviceInfoRequest)
                .callBack(new ResponseCallback<NearbyServiceInfoResponse>() {
                    @Override
                    public void onSuccess(NearbyServiceInfoResponse response) {
                        listener.onRefreshServiceInfo(response.getData());
                    }

                    @Override
                    public void onFail(String s) {
                        // Of the six requests, only the shop and service refreshes report failure,
                        // by asking the listener to show the empty view.
                        listener.onRefreshEmptyView();
                    }
                }).execute();
    }

    /***
     * 获取附近店铺（店铺流量广告）
     *
     * @param adId
     */
    public void requestNearbyShopCropLandAd(int adId) {
        // Both ad methods send the same request type, built from the ad id alone; they differ only
        // in the listener method they call.
        FlowRateAdRequest mRequest = new FlowRateAdRequest(adId);
        Tina.build().call(mRequest)
                .callBack(new ResponseCallback<FlowRateAdResponse>() {
                    @Override
                    public void onSuccess(FlowRateAdResponse response) {
                        // Shop ad data reaches the listener only when it is non-null, so an ad
                        // response without data is dropped silently.
                        if (response.getData() != null) {
                            listener.onRefreshShopFlowRateInfo(response.getData());
                        }
                    }

                    @Override
                    public void onFail(String s) {

                    }
                }).execute();
    }

    /***
     * 获取附近服务 (服务流量广告接口）
     *
     * @param adId
     */
    public void requestNearbyServiceCropLandAd(int adId) {
        FlowRateAdRequest mRequest = new FlowRateAdRequest(adId);
        Tina.build().call(mRequest)
                .callBack(new ResponseCallback<FlowRateAdResponse>() {
                    @Override
                    public void onSuccess(FlowRateAdResponse response) {
                        // The service ad path forwards getData() without a null check, so the
                        // listener may receive null here.
                        listener.onRefreshServiceFlowRateInfo(response.getData());
                    }

                    // Ad failures, like load-more failures, are not reported to the listener.
                    @Override
                    public void onFail(String s) {

                    }
                }).execute();
    }

}
