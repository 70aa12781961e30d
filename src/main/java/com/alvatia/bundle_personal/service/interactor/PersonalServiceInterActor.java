/*
 * Holds the data for one open service detail screen and sends its network requests. A static stack
 * keeps one interactor per open screen: initInterActor pushes a new one for a service id,
 * getInterActor returns the top one when its id matches, and destroy pops it when that screen
 * closes. Each request method builds a request bean, wraps it in a ZbjRequestEvent with the
 * caller's callback, and sends it through BaseController.doSampleJsonRequest to a fixed path.
 * Cached detail, dynamic and evaluate responses are stored through setters, and hasNo* and
 * doShared read the cached detail.
 */
package com.alvatia.bundle_personal.service.interactor;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.base.BaseController;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.bundle_personal.service.model.PersonalServiceDetailRequest;
import com.alvatia.bundle_personal.service.model.PersonalServiceDetailResponse;
import com.alvatia.bundle_personal.service.model.PersonalServiceDynamicRequest;
import com.alvatia.bundle_personal.service.model.PersonalServiceDynamicResponse;
import com.alvatia.bundle_personal.service.model.PersonalServiceEvaluateRequest;
import com.alvatia.bundle_personal.service.model.PersonalServiceEvaluateResponse;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.bundle_basic.user.model.FavoriteIsServiceResponse;
import com.alvatia.bundle_user.modle.FavoriteRequest;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestEvent;

import java.util.Stack;

public class PersonalServiceInterActor extends BaseController {

    private long serviceId;
    private PersonalServiceDetailResponse detailResponse;
    private PersonalServiceDynamicResponse dynamicResponse;
    private PersonalServiceEvaluateResponse evaluateResponse;

    /**
     * Shared by all screens. It is created lazily in initInterActor and reset to null by destroy
     * once it is empty.
     */
    private static Stack<PersonalServiceInterActor> stackInteractor;

    private PersonalServiceInterActor(){}

    /**
     * 获取PersonalServiceInteractor对象，若当前堆栈中的对象的serviceId与方法中的serviceId不同，创建一个对象
     * @param serviceId
     * @return PersonalServiceInterActor
     */
    public static PersonalServiceInterActor getInterActor(long serviceId){
        // Only the top of the stack is checked, so an interactor lower down is never returned even
        // when its id matches.
        PersonalServiceInterActor interActor = null;
        if (stackInteractor == null || stackInteractor.size() == 0){
            interActor = new PersonalServiceInterActor();
        }else{
            interActor = stackInteractor.peek();
            if (interActor.getServiceId() != serviceId){
                // The fresh instance is not pushed, so later lookups will not find it and destroy
                // will not remove it.
                interActor = new PersonalServiceInterActor();
            }
        }

        return interActor;
    }

    /**
     * 创建个人服务详情数据交互模型
     * @return PersonalServiceInterActor
     */
    public static PersonalServiceInterActor initInterActor(long serviceId){
        // This lazy creation happens outside the synchronized block below. Only the creation and
        // the push are under the class lock.
        if (stackInteractor == null){
            stackInteractor = new Stack<>();
        }
        synchronized (PersonalServiceInterActor.class){
            PersonalServiceInterActor interActor = new PersonalServiceInterActor();
            // The id is set before the push, so a getInterActor call that sees this instance on
            // top can match it.
            interActor.setServiceId(serviceId);
            stackInteractor.push(interActor);
            return interActor;
        }
    }

    /**
     * @param serviceId 服务ID
     * @param lat 用户位置维度
     * @param lng 用户位置经度
     * @param back 返回体
     */
    public void doGetServiceDetailInfo(long serviceId, double lat, double lng, ZbjDataCallBack<PersonalServiceDetailResponse> back){
        PersonalServiceDetailRequest request = new PersonalServiceDetailRequest();
        request.setServiceId(serviceId);
        request.setLat(lat);
        request.setLng(lng);

        // The detail response is passed to the callback. It is not stored here, so callers must
        // use setDetailResponse for hasNo* and doShared to see it.
        ZbjRequestEvent event = new ZbjRequestEvent(null, request, back, false);
        doSampleJsonRequest(event, "service/personServiceHome");
    }

    /**
     * @param serviceId 服务ID
     * @param page 当前页
     * @param size 每页数目
     * @param back 回调
     */
    public void doGetEvaluateList(long serviceId, int page, int size, ZbjDataCallBack<PersonalServiceEvaluateResponse> back){
        PersonalServiceEvaluateRequest request = new PersonalServiceEvaluateRequest();
        request.setServiceId(serviceId);
        request.setPage(page);
        request.setSize(size);

        ZbjRequestEvent event = new ZbjRequestEvent(null, request, back, false);
        // The page and size values are forwarded unchanged. How they are counted is left to the
        // server endpoint.
        doSampleJsonRequest(event, "service/personSyncevalist");
    }

    /**
     * @param serviceId 服务ID
     * @param currentPage 当前页
     * @param pageSize 每页数目
     * @param back 动态数据返回体
     */
    public void doGetDynamicList(long serviceId, int currentPage, int pageSize, ZbjDataCallBack<PersonalServiceDynamicResponse> back){
        PersonalServiceDynamicRequest request = new PersonalServiceDynamicRequest();
        request.setServiceId(serviceId);
        request.setPage(currentPage);
        request.setPageSize(pageSize);

        ZbjRequestEvent event = new ZbjRequestEvent(null, request, back, false);
        doSampleJsonRequest(event, "community/service/dynamiclist");
    }

    /**
     * 服务在是否收藏的问题
     * @param serviceId 服务ID
     * @param back 收藏信息返回体
     */
    public void doFavoriteIsService(long serviceId, ZbjDataCallBack<FavoriteIsServiceResponse> back){
        FavoriteRequest request = new FavoriteRequest();
        request.setObjectId(serviceId);
        // All three favorite calls build the same request from the service id and type 6, and
        // differ only in the endpoint path.
        request.setType(6);

        ZbjRequestEvent event = new ZbjRequestEvent(null, request, back, false);
        doSampleJsonRequest(event, "favorite/isFavorite");
    }

    /**
     * 收藏当前用户的服务
     * @param serviceId 服务ID
     * @param back 收藏返回体
     */
    public void doFavoriteAddService(long serviceId, ZbjDataCallBack<JavaBaseResponse> back){
        FavoriteRequest request = new FavoriteRequest();
        request.setObjectId(serviceId);
        request.setType(6);

        ZbjRequestEvent event = new ZbjRequestEvent(null, request, back, false);
        doSampleJsonRequest(event, "favorite/addFavorite");
    }

    /**
     * 取消收藏当前用户的服务
     * @param serviceId 服务ID
     * @param back 取消收藏返回体
     */
    public void doFavoriteDelService(long serviceId, ZbjDataCallBack<JavaBaseResponse> back){
        FavoriteRequest request = new FavoriteRequest();
        request.setObjectId(serviceId);
        request.setType(6);

        ZbjRequestEvent event = new ZbjRequestEvent(null, request, back, false);
        doSampleJsonRequest(event, "favorite/delFavorite");
    }

    /**
     * 分享服务详情
     * @param platformType 分享平台
     */
    public void doShared(String platformType) {

        //组装分享请求
        ShareRequest request = new ShareRequest();
        request.setType("6");
        request.setPlatfrom(platformType);

        // The platform name WechatMoments is sent as WechatMoment. Other names pass through
        // unchanged.
        if ("WechatMoments".equals(request.getPlatfrom())) {
            request.setPlatfrom("WechatMoment");
        }

        PersonalServiceDetailResponse response = getDetailResponse();
        // Nothing is sent when no detail response has been cached.
        if (response == null || response.getData() == null) {
            return;
        }
        if (response.getData().getServiceInfo() != null) {
            // The shared value is the service id from the cached detail, not a parameter. Without
            // service info the request goes out with no value.
            request.setValue(response.getData().getServiceInfo().getServiceId() + "");
        }
        request.setUser_id(UserCache.getInstance().getUserId());
        request.setUser_name(UserCache.getInstance().getUser().getUsername());

        // No callback is given, so the result of the share request is not reported back to the
        // caller.
        ZbjRequestEvent requestEvent = new ZbjRequestEvent(null, request, null, false);
        doSampleJsonRequest(requestEvent, "activity/draw");
    }

    public PersonalServiceDetailResponse getDetailResponse() {
        return detailResponse;
    }

    public void setDetailResponse(PersonalServiceDetailResponse detailResponse) {
        this.detailResponse = detailResponse;
    }

    public PersonalServiceDynamicResponse getDynamicResponse() {
        return dynamicResponse;
    }

    public void setDynamicResponse(PersonalServiceDynamicResponse dynamicResponse) {
        this.dynamicResponse = dynamicResponse;
    }

    public PersonalServiceEvaluateResponse getEvaluateResponse() {
        return evaluateResponse;
    }

    public void setEvaluateResponse(PersonalServiceEvaluateResponse evaluateResponse) {
        this.evaluateResponse = evaluateResponse;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * 数据交互体里是否有服务信息数据，若无，不显示该view
     * @return boolean
     */
    public boolean hasNoServiceData(){
        // True when the cached detail, its data, or its service info is missing. hasNoShopData and
        // hasNoFooterData apply the same rule to shop info and footer info.
        if (getDetailResponse() == null || getDetailResponse().getData() == null || getDetailResponse().getData().getServiceInfo() == null ){
            return true;
        }
        return false;
    }

    /**
     * 数据交互体里是否有店铺信息数据，若无，不显示该view
     * @return boolean
     */
    public boolean hasNoShopData(){
        if (getDetailResponse() == null || getDetailResponse().getData() == null || getDetailResponse().getData().getShopInfo() == null ){
            return true;
        }
        return false;
    }

    /**
     * 数据交互体里是否有底部入口数据，若无，不显示该view
     * @return boolean
     */
    public boolean hasNoFooterData(){
        if (getDetailResponse() == null || getDetailResponse().getData() == null || getDetailResponse().getData().getFooterInfo() == null ){
            return true;
        }
        return false;
    }

    /**
     * 销毁当前数据模型
     * @param serviceId
     */
    public void destroy(long serviceId){
        // Pops only when the top entry has the given id. For example, with services 1 then 2
        // pushed, destroy(1) does nothing, while destroy(2) pops 2 and leaves 1 on top.
        if (stackInteractor != null && stackInteractor.size() != 0){
            PersonalServiceInterActor interActor = stackInteractor.peek();
            if (interActor.getServiceId() == serviceId){
                stackInteractor.pop();
            }
        }

        // Dropping the empty stack means the next initInterActor starts a new one.
        if (stackInteractor != null && stackInteractor.isEmpty()){
            stackInteractor = null;
        }
    }

}
