/*
 * Holds the network calls and fetched data for a service, with one instance per integer key kept
 * in a static SparseArray. getInteractor creates the instance for a key on first use and returns
 * the same one afterwards, and destory drops it, discarding the array once it is empty. The spec,
 * impression, no-argument file-list and share calls read service and shop ids from the response
 * stored by setServiceInfoResponse, and return silently without it, so that setter must run first.
 * Every call builds a request model and hands it, with the caller's ZbjDataCallBack, to
 * BaseController's doSampleJsonRequest together with a relative endpoint path.
 */
package com.alvatia.bundle_server_new.Interactor;

import android.util.SparseArray;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.base.BaseController;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.user.favority.request.FavoriteV2Request;
import com.alvatia.bundle_server_new.model.ImpressionResponse;
import com.alvatia.bundle_server_new.model.IsFavoriteResponse;
import com.alvatia.bundle_server_new.model.ServiceFileResponse;
import com.alvatia.bundle_server_new.model.ServiceInfoRequest;
import com.alvatia.bundle_server_new.model.ServiceInfoResponse;
import com.alvatia.bundle_server_new.model.ServiceShopInfoRequest;
import com.alvatia.bundle_server_new.model.SpecResponse;
import com.alvatia.bundle_server_new.model.SpecificationRequest;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.bundle_shop.model.ShopDepositInfoResponse;
import com.alvatia.bundle_shop.model.response.ConsultInfoReponse;
import com.alvatia.bundle_user.modle.FavoriteRequest;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestEvent;
import com.alvatia.utils.CityUtils;

/**
 * 服务相关网络,数据管理
 */

public class ServiceInteractor extends BaseController{

    //--------------------------------- 全局单例 ----------------------------

    private static SparseArray<ServiceInteractor> mapInteractor;

    /**
     * Creates the map lazily, then returns the instance stored under hash, or creates and stores a
     * new one. Calling getInteractor(42) twice returns the same object until destory(42) runs.
     * Only the creation is inside the synchronized block; the lookup and the map's lazy creation
     * are outside it.
     */
    public static ServiceInteractor getInteractor(int hash) {
        ServiceInteractor interactor = null;

        if (mapInteractor == null) {
            mapInteractor = new SparseArray<>();
        }

        interactor = mapInteractor.get(hash);

        if (interactor == null) {
            synchronized (ServiceInteractor.class) {
                interactor = new ServiceInteractor();
                mapInteractor.put(hash, interactor);
            }
        }
        return interactor;
    }

    /**
     * Works on the static map even though it is an instance method, so any instance can remove any
     * key. Removing an absent key leaves the map as it is; once the last key is gone the map is
     * set to null, and the next getInteractor call rebuilds it.
     */
    public void destory(int hash) {
        if (mapInteractor != null) {
            mapInteractor.remove(hash);
            if (mapInteractor.size() == 0) {
                mapInteractor = null;
            }
        }
    }

    //--------------------------------- 数据 ----------------------------

    public ServiceInfoResponse serviceInfoResponse;
    public ConsultInfoReponse.ConsultInfo consultInfo;
    public IsFavoriteResponse isFavoriteResponse;
    public SpecResponse specResponse;
    public ShopDepositInfoResponse shopDepositInfoResponse;     //店铺保证金信息。

    /**
     * Stores nothing itself: the caller receives the response and has to pass it to
     * setServiceInfoResponse before the dependent calls can work. The token is set to null
     * explicitly, and the city id comes from CityUtils.getCityIdForShopPush.
     */
    public void doGetServiceDetailInfo(String serviceId, ZbjDataCallBack<ServiceInfoResponse> callBack){
        final ServiceInfoRequest request = new ServiceInfoRequest();
        request.serviceId = serviceId;
        request.setToken(null);
        request.cityId = CityUtils.getCityIdForShopPush();
        ZbjRequestEvent event = new ZbjRequestEvent(null, request, callBack, false);
        doSampleJsonRequest(event, "service/pageServiceHomeNew");
    }


    /**
     * 获取规格列表
     *
     * @param callBack
     */
    public void doGetServiceSpecification(ZbjDataCallBack<SpecResponse> callBack) {
        // Returns without invoking callBack when the detail or its shopInfo is missing, so in that
        // case the caller gets no response at all.
        if(!hasShopInfo()) {
            return;
        }
        SpecificationRequest request = new SpecificationRequest();
        long shopId = serviceInfoResponse.data.shopInfo.shopId;
        // The stored service id is text and is parsed to a long here, while the shop id is already
        // numeric.
        request.setServiceId(ZbjStringUtils.parseLong(serviceInfoResponse.data.serviceId));
        request.setShopId(shopId);

        ZbjRequestEvent event = new ZbjRequestEvent(null, request, callBack, false);

        doSampleJsonRequest(event, "service/getServiceSpec");
    }

    /**
     * 获取服务附件列表
     *
     * @param callBack
     */
    public void doGetServiceFileList(ZbjDataCallBack<ServiceFileResponse> callBack) {
        if(!hasServiceInfo()) {
            return;
        }
        ServiceInfoRequest request = new ServiceInfoRequest();
        request.serviceId = serviceInfoResponse.data.serviceId;
        ZbjRequestEvent event = new ZbjRequestEvent(null, request,
                callBack, false);
        doSampleJsonRequest(event, "service/getServiceFileList");
    }

    /**
     * 获取服务附件列表
     *
     * @param callBack
     */
    public void doGetServiceFileList(String serviceId,ZbjDataCallBack<ServiceFileResponse> callBack) {
        // This overload needs no stored detail because the id comes from the argument, so it works
        // before setServiceInfoResponse has been called.
        ServiceInfoRequest request = new ServiceInfoRequest();
        request.serviceId = serviceId;
        ZbjRequestEvent event = new ZbjRequestEvent(null, request,
                callBack, false);
        doSampleJsonRequest(event, "service/getServiceFileList");
    }

    /**
     * 获取店铺印象
     *
     * @param callBack
     */
    public void doGetServiceImpression(ZbjDataCallBack<ImpressionResponse> callBack) {
        if(!hasShopInfo()) {
            return;
        }
        ServiceShopInfoRequest request = new ServiceShopInfoRequest();
        long shopId = serviceInfoResponse.data.shopInfo.shopId;
        request.setServiceId(ZbjStringUtils.parseLong(serviceInfoResponse.data.serviceId));
        request.setShopId(shopId);

        ZbjRequestEvent event = new ZbjRequestEvent(null, request, callBack, false);
        doSampleJsonRequest(event, "service/getServiceImpress");
    }

    /**
     * 收藏服务
     */
    public void doFavoriteIsService(long objectId, ZbjDataCallBack<IsFavoriteResponse> callBack) {
        String serverUrl = "favorite/isFavouriteNew";
        FavoriteRequest request = new FavoriteRequest();
        request.setObjectId(objectId);
        // The check, add and cancel requests all use type 2, so all three act on the same kind of
        // favourite.
        request.setType(2);
        ZbjRequestEvent event = new ZbjRequestEvent(null, request,
                callBack, false);
        doSampleJsonRequest(event, serverUrl);
    }
    public void doFavoriteAddService(long objectId, ZbjDataCallBack<JavaBaseResponse> callBack) {
        String serverUrl = "favorite/addFavouriteNew";
        FavoriteRequest request = new FavoriteRequest();
        request.setObjectId(objectId);
        request.setType(2);
        ZbjRequestEvent event = new ZbjRequestEvent(null, request,
                callBack, false);
        doSampleJsonRequest(event, serverUrl);
    }
    /** The favourite id as the state check returns it (IsFavoriteResponse keeps it as text). */
    public void doFavoriteDelService(String favouriteId, ZbjDataCallBack<JavaBaseResponse> callBack) {
        doFavoriteDelService(ZbjStringUtils.parseLong(favouriteId), callBack);
    }

    /**
     * Cancelling goes by the favourite record's own id, not the objectId that the check and add
     * calls use, and builds a FavoriteV2Request instead of a FavoriteRequest.
     */
    public void doFavoriteDelService(long favouriteId, ZbjDataCallBack<JavaBaseResponse> callBack) {
        String serverUrl = "favorite/cancelFavouriteNew";
        FavoriteV2Request request = new FavoriteV2Request();
        request.setFavouriteId(favouriteId);
        request.setType(2);
        ZbjRequestEvent event = new ZbjRequestEvent(null, request,
                callBack, false);
        doSampleJsonRequest(event, serverUrl);
    }
    /**
     * 分享发抽奖请求
     */
    public void doShared(String platform){
        ShareRequest request = new ShareRequest();
        request.setType("6");
        request.setPlatfrom(platform);
        // The platform name is stored first and then remapped in one case: "WechatMoments" is sent
        // as "WechatMoment", and every other name passes through unchanged.
        if("WechatMoments".equals(request.getPlatfrom())){
            request.setPlatfrom("WechatMoment");
        }
        // Without a stored detail nothing is sent. The request is built with a null callback, so
        // its result is not reported to any caller.
        if(serviceInfoResponse != null && serviceInfoResponse.data != null){
            request.setValue(serviceInfoResponse.data.serviceId);
            //添加用户信息
            request.setUser_id(UserCache.getInstance().getUserId());
            request.setUser_name(UserCache.getInstance().getUser().getUsername());

            ZbjRequestEvent event = new ZbjRequestEvent(null, request,
                    null, false);
            doSampleJsonRequest(event, "activity/draw");
        }
    }

    //------------------------------ 返回 ---------------------------

    public void setServiceInfoResponse(ServiceInfoResponse serviceInfoResponse) {
        this.serviceInfoResponse = serviceInfoResponse;
    }

    public void setIsFavoriteResponse(IsFavoriteResponse isFavoriteResponse) {
        this.isFavoriteResponse = isFavoriteResponse;
    }

    public void setSpecResponse(SpecResponse specResponse) {
        this.specResponse = specResponse;
    }

    /**
     * hasServiceInfo and hasNoServiceInfo are exact negations, and both treat a response whose
     * data is null as absent.
     */
    public boolean hasServiceInfo() {
        return serviceInfoResponse != null && serviceInfoResponse.data != null;
    }

    public boolean hasNoServiceInfo() {
        return serviceInfoResponse == null || serviceInfoResponse.data == null;
    }

    /**
     * Checks the detail first, so shopInfo is read only when data is non-null.
     */
    public boolean hasShopInfo () {
        return hasServiceInfo() && serviceInfoResponse.data.shopInfo != null;
    }

}
