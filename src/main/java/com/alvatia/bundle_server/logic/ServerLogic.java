/*
 * Groups the service and shop calls behind one object per screen. Each do… method either builds a
 * Params from its plain arguments or takes the caller's own request object, then hands it to post
 * with the callback. A single Controller, shared by every ServerLogic, sends each event.
 * doGetCouponList, doGetServices and doGetEvalList keep their paging in this object, so paging
 * follows the calls made, not the responses received, and a screen sharing one instance across
 * lists shares those counters too.
 */
package com.alvatia.bundle_server.logic;

import com.alvatia.client.net.coupon.CouponRequest;
import com.alvatia.bundle_basic.user.model.CouponResponse;
import com.alvatia.bundle_basic.user.model.FavoriteIsServiceResponse;
import com.alvatia.bundle_basic.user.model.FavoriteIsShopResponse;
import com.alvatia.bundle_basic.user.model.FavoriteServiceShopResponse;
import com.alvatia.bundle_community.model.CommunityDynamicResponse;
import com.alvatia.bundle_search.model.SearchCityResponse;
import com.alvatia.bundle_server.buy_service.model.TrademarkResponse;
import com.alvatia.bundle_server.model.BuyServerResponse;
import com.alvatia.bundle_server.model.EvalListResponse;
import com.alvatia.bundle_server.model.JavaServerCategoryResponse;
import com.alvatia.bundle_server.model.ServerInfo;
import com.alvatia.bundle_server_new.model.Free88BuyServiceResponse;
import com.alvatia.bundle_server_new.model.Free88GetCodeResponse;
import com.alvatia.bundle_server_new.model.ServiceInfoResponse;
import com.alvatia.bundle_server_new.model.SpecResponse;
import com.alvatia.bundle_shop.model.ShopAugst8thResponse;
import com.alvatia.bundle_shop.model.ShopBaseInfoResponse;
import com.alvatia.bundle_shop.model.ShopDetailEvaluationResponse;
import com.alvatia.bundle_shop.model.ShopDetailExampleResponse;
import com.alvatia.bundle_shop.model.ShopDetailServiceResponse;
import com.alvatia.bundle_shop.model.ShopEvaluationHeadInfoResponse;
import com.alvatia.bundle_shop.model.ShopExampleDetailResponse;
import com.alvatia.bundle_shop.model.ShopHomeInScreenResponse;
import com.alvatia.bundle_shop.model.ShopHomeInfoResponse;
import com.alvatia.bundle_shop.model.ShopHtyServiceDetailResponse;
import com.alvatia.bundle_shop.model.ShopInfoBannerResponse;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.bundle_shop.model.ShopInfoMobileResponse;
import com.alvatia.bundle_shop.model.ShopServiceResponse;
import com.alvatia.bundle_shop.model.response.ShopRecommendResponse;
import com.alvatia.bundle_shop.model.shop.ShopInductionResponse;
import com.alvatia.bundle_shop.model.shop.ShopInfo;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceBaseInfoResponse;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceLocationResponse;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceTeamInfoResponse;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceVideoResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;
import com.telnoren.platform.af.BaseRequest;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.model.base.BaseController;

import java.util.List;

/**
 * Service and shop requests of the service, shop and search screens. Each call wraps its request and
 * typed callback in a ZbjRequestEvent carrying the ui given to the constructor, and posts it as JSON
 * to the path beside it.
 */
public class ServerLogic {

    /**
     * Handed to every event this instance posts, and fixed for the object's life.
     */
    private ZbjRequestCallBack ui;

    /**
     * Kept between calls, so doGetCouponList pages on from the last call.
     */
    private CouponRequest couponRequest;

    /** The last page doGetServices asked, so a next page follows it. */
    private int servicesPage;

    /** The last page doGetEvalList asked, so a next page follows it. */
    private int evalPage;

    public ServerLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    /**
     * The parameters of the calls that take plain values; fields left null are not sent.
     */
    public static class Params extends BaseRequest {
        /**
         * Ids travel as text here, so callers with int or long ids convert them with
         * String.valueOf first, as doGetServerInfo and doGetTrademark do.
         */
        public String shopId;
        public String serviceId;
        public String userId;
        public List<String> shopIds;
        public List<String> serviceIds;
        /**
         * Boxed types let a field stay null when a call does not set it, where a primitive would
         * hold 0.
         */
        public Long objectId;
        public Long followUserId;
        public Integer type;
        public String typeName;
        public String engine;
        public String version;
        public String depId;
        public Boolean august;
        public Integer score;
        /**
         * Paging is not counted the same everywhere: doGetServices starts at 1, doGetEvalList at
         * 0, and doGetCouponList resets its own request to 0.
         */
        public Integer page;
        public Integer pageSize;
        public String providerId;
        public String code;
    }

    /**
     * Builds a new event for every call; nothing from earlier calls is kept here.
     */
    private void post(Object request, ZbjDataCallBack back, boolean showProgress, String path) {
        Controller.get().post(new ZbjRequestEvent(ui, request, back, showProgress), path);
    }

    /**
     * Starts the Params of the shop calls with only shopId set. Callers add their other fields.
     */
    private static Params shop(String shopId) {
        Params p = new Params();
        p.shopId = shopId;
        return p;
    }

    public void doBuyServer(Object request, ZbjDataCallBack<BuyServerResponse> back, boolean showProgress) {
        post(request, back, showProgress, "service/buyService");
    }

    public void doCreateCheapTrade(Object request, ZbjDataCallBack<BuyServerResponse> back, boolean showProgress) {
        post(request, back, showProgress, "service/createCheapTrade");
    }

    /**
     * Posts the caller's request under task/ rather than service/ or shop/.
     */
    public void doDemandSubmit(Object request, ZbjDataCallBack<? extends JavaBaseResponse> back, boolean showProgress) {
        post(request, back, showProgress, "task/opportunitySubmit");
    }

    /**
     * The three service favorite calls send objectId and type. The shop ones below send
     * followUserId and type instead, each to its own follow path.
     */
    public void doFavoriteAddService(long objectId, int type, ZbjDataCallBack<FavoriteServiceShopResponse> back, boolean showProgress) {
        post(favorite(objectId, type), back, showProgress, "api/favorite/addFavorite");
    }

    public void doFavoriteDelService(long objectId, int type, ZbjDataCallBack<FavoriteServiceShopResponse> back, boolean showProgress) {
        post(favorite(objectId, type), back, showProgress, "api/favorite/delFavorite");
    }

    public void doFavoriteIsService(long objectId, int type, ZbjDataCallBack<FavoriteIsServiceResponse> back, boolean showProgress) {
        post(favorite(objectId, type), back, showProgress, "api/favorite/isFavorite");
    }

    public void doFavoriteAddShop(long followUserId, int type, ZbjDataCallBack<FavoriteServiceShopResponse> back, boolean showProgress) {
        post(follow(followUserId, type), back, showProgress, "api/favorite/follow");
    }

    public void doFavoriteDelShop(long followUserId, int type, ZbjDataCallBack<FavoriteServiceShopResponse> back, boolean showProgress) {
        post(follow(followUserId, type), back, showProgress, "api/favorite/delFollow");
    }

    public void doFavoriteIsShop(long followUserId, int type, ZbjDataCallBack<FavoriteIsShopResponse> back, boolean showProgress) {
        post(follow(followUserId, type), back, showProgress, "api/favorite/isFollow");
    }

    /**
     * Builds a new Params each time, so fields from an earlier call never carry into the next.
     */
    private static Params favorite(long objectId, int type) {
        Params p = new Params();
        p.objectId = objectId;
        p.type = type;
        return p;
    }

    private static Params follow(long followUserId, int type) {
        Params p = new Params();
        p.followUserId = followUserId;
        p.type = type;
        return p;
    }

    public void doGetAugust8th(List<String> shopIds, List<String> serviceIds, ZbjDataCallBack<ShopAugst8thResponse> back, boolean showProgress) {
        Params p = new Params();
        p.shopIds = shopIds;
        p.serviceIds = serviceIds;
        post(p, back, showProgress, "service/august8th");
    }

    /**
     * Sends only the serviceId. doGetAugust8thGrab, by contrast, posts whatever object the caller
     * passes.
     */
    public void doGetAugust8thVCode(String serviceId, ZbjDataCallBack<Free88GetCodeResponse> back, boolean showProgress) {
        Params p = new Params();
        p.serviceId = serviceId;
        post(p, back, showProgress, "service/august8thVCode");
    }

    /**
     * Posts the caller's object unchanged, with no Params built.
     */
    public void doGetAugust8thGrab(Object codeResult, ZbjDataCallBack<Free88BuyServiceResponse> back, boolean showProgress) {
        post(codeResult, back, showProgress, "service/august8thGrab");
    }

    /**
     * isNext true asks for the page after the last one, false starts again at the first.
     */
    public void doGetCouponList(boolean isNext, ZbjDataCallBack<CouponResponse> back, boolean showProgress) {
        // Made on first use, so getCouponRequest gives null until doGetCouponList has run once.
        if (couponRequest == null) {
            couponRequest = new CouponRequest();
        }
        // The page change itself happens inside CouponRequest. This method only chooses between
        // next() and a reset to page 0, and posts the same object every time.
        if (isNext) {
            couponRequest.next();
        } else {
            couponRequest.setPage(0);
        }
        post(couponRequest, back, showProgress, "api/coupons/coupon_page");
    }

    /**
     * Gives the screen the kept coupon request and its paging state; null before the first
     * doGetCouponList.
     */
    public CouponRequest getCouponRequest() {
        return couponRequest;
    }

    public void doGetEvalList(String serviceId, boolean isNext, ZbjDataCallBack<EvalListResponse> back, boolean showProgress) {
        Params p = new Params();
        p.serviceId = serviceId;
        // Counts from 0: false gives 0, then true gives 1, 2 and so on. The counter moves before
        // posting and is not moved back on failure, so a retry with isNext true asks for the page
        // after the failed one. The counter is not tied to serviceId.
        evalPage = isNext ? evalPage + 1 : 0;
        p.page = evalPage;
        post(p, back, showProgress, "service/getevallist");
    }

    /**
     * Sends only providerId, as text.
     */
    public void doGetServerCategory(String providerId, ZbjDataCallBack<JavaServerCategoryResponse> back, boolean showProgress) {
        Params p = new Params();
        p.providerId = providerId;
        post(p, back, showProgress, "api/category/provider");
    }

    /**
     * Takes an int id and sends it as text in the same serviceId field the String calls use.
     */
    public void doGetServerInfo(int serviceId, ZbjDataCallBack<ServerInfo> back, boolean showProgress) {
        Params p = new Params();
        p.serviceId = String.valueOf(serviceId);
        post(p, back, showProgress, "api/service/serviceDetail");
    }

    public void doGetServiceDetailInfo(String serviceId, ZbjDataCallBack<ServiceInfoResponse> back, boolean showProgress) {
        Params p = new Params();
        p.serviceId = serviceId;
        post(p, back, showProgress, "service/getServiceDetailInfo");
    }

    /**
     * Sends userId, not shopId, to a shop path.
     */
    public void doGetServiceShopInfoById(String userId, ZbjDataCallBack<ShopInfo> back, boolean showProgress) {
        Params p = new Params();
        p.userId = userId;
        post(p, back, showProgress, "shop/getShopInfoById");
    }

    public void doGetServiceSpecification(String serviceId, String shopId, ZbjDataCallBack<SpecResponse> back, boolean showProgress) {
        Params p = shop(shopId);
        p.serviceId = serviceId;
        post(p, back, showProgress, "service/getServiceSpecification");
    }

    /**
     * Converts both ids to text and delegates, so both overloads send the same fields to the same
     * path.
     */
    public void doGetServiceSpecification(long serviceId, long shopId, ZbjDataCallBack<SpecResponse> back, boolean showProgress) {
        doGetServiceSpecification(String.valueOf(serviceId), String.valueOf(shopId), back, showProgress);
    }

    /**
     * isNext true asks for the page after the last one asked, false starts again at the first (1).
     */
    public void doGetServices(List<String> shopIds, boolean isNext, ZbjDataCallBack<ShopDetailServiceResponse> back, boolean showProgress) {
        Params p = new Params();
        p.shopIds = shopIds;
        // Counts from 1: false gives 1, then true gives 2, 3 and so on. Because the counter starts
        // at 0, the first call gives 1 either way. The counter is shared by whatever shopIds are
        // passed, so a new list should begin with isNext false.
        servicesPage = isNext ? servicesPage + 1 : 1;
        p.page = servicesPage;
        post(p, back, showProgress, "shop/getServices");
    }

    public void doGetShopBaseInfo(String shopId, ZbjDataCallBack<ShopBaseInfoResponse> back, boolean showProgress) {
        post(shop(shopId), back, showProgress, "shop/getShopBaseInfo");
    }

    public void doGetShopCheapService(String serviceId, ZbjDataCallBack<ShopHtyServiceDetailResponse> back, boolean showProgress) {
        Params p = new Params();
        p.serviceId = serviceId;
        post(p, back, showProgress, "shop/getCheapService");
    }

    /**
     * Leaves page null, while the overload below sets it. Both post to the same path.
     */
    public void doGetShopDetailExample(long shopId, ZbjDataCallBack<ShopDetailExampleResponse> back, boolean showProgress) {
        post(shop(String.valueOf(shopId)), back, showProgress, "shop/getShopDetailExample");
    }

    /** The shop's cases of the given page (from 1), as a list that loads more asks them. */
    public void doGetShopDetailExample(long shopId, int page, ZbjDataCallBack<ShopDetailExampleResponse> back, boolean showProgress) {
        Params p = shop(String.valueOf(shopId));
        p.page = page;
        post(p, back, showProgress, "shop/getShopDetailExample");
    }

    /**
     * Same path as doGetShopDetailExample, but posts the caller's own request object.
     */
    public void dogGetShopDetailExamlpe(Object request, ZbjDataCallBack<ShopDetailExampleResponse> back, boolean showProgress) {
        post(request, back, showProgress, "shop/getShopDetailExample");
    }

    public void doGetShopEvaluationHeadInfo(String shopId, ZbjDataCallBack<ShopEvaluationHeadInfoResponse> back, boolean showProgress) {
        post(shop(shopId), back, showProgress, "shop/getEvaluationHeadInfo");
    }

    /**
     * The directory id goes in the objectId field.
     */
    public void doGetShopExampleContent(long directoryId, ZbjDataCallBack<ShopExampleDetailResponse> back, boolean showProgress) {
        Params p = new Params();
        p.objectId = directoryId;
        post(p, back, showProgress, "shop/getShopExampleContent");
    }

    /**
     * Both doGetShopHomeInfo overloads use one path. This one sends typeName and engine; the other
     * sends userId, version and august. Fields a call does not set stay null.
     */
    public void doGetShopHomeInfo(String typeName, String shopId, String engine, ZbjDataCallBack<ShopHomeInfoResponse> back, boolean showProgress) {
        Params p = shop(shopId);
        p.typeName = typeName;
        p.engine = engine;
        post(p, back, showProgress, "shop/getShopHomeInfo");
    }

    public void doGetShopHomeInfo(String userId, String shopId, String version, boolean august, ZbjDataCallBack<ShopHomeInfoResponse> back, boolean showProgress) {
        Params p = shop(shopId);
        p.userId = userId;
        p.version = version;
        p.august = august;
        post(p, back, showProgress, "shop/getShopHomeInfo");
    }

    public void doGetShopInScreen(String shopId, ZbjDataCallBack<ShopHomeInScreenResponse> back, boolean showProgress) {
        post(shop(shopId), back, showProgress, "shop/getShopInScreen");
    }

    public void doGetShopInfoBanner(String shopId, ZbjDataCallBack<ShopInfoBannerResponse> back, boolean showProgress) {
        post(shop(shopId), back, showProgress, "shop/getShopInfoBanner");
    }

    public void doGetShopInfoBase(String shopId, ZbjDataCallBack<ShopInfoBaseResponse> back, boolean showProgress) {
        post(shop(shopId), back, showProgress, "shop/getShopInfoBase");
    }

    public void doGetShopInfoMobile(String shopId, ZbjDataCallBack<ShopInfoMobileResponse> back, boolean showProgress) {
        post(shop(shopId), back, showProgress, "shop/getShopInfoMobile");
    }

    /**
     * The four introduce calls take no flag and always post with showProgress false.
     */
    public void doGetShopIntroduceBaseInfo(Object request, ZbjDataCallBack<ShopIntroduceBaseInfoResponse> back) {
        post(request, back, false, "shop/introduce/baseInfo");
    }

    public void doGetShopIntroduceTeamInfo(Object request, ZbjDataCallBack<ShopIntroduceTeamInfoResponse> back) {
        post(request, back, false, "shop/introduce/teamInfo");
    }

    public void doGetShopIntroduceVideo(Object request, ZbjDataCallBack<ShopIntroduceVideoResponse> back) {
        post(request, back, false, "shop/introduce/video");
    }

    public void doGetShopIntroduceLocation(Object request, ZbjDataCallBack<ShopIntroduceLocationResponse> back) {
        post(request, back, false, "shop/introduce/location");
    }

    public void doGetShopIntroductionInfo(Object request, ZbjDataCallBack<ShopInductionResponse> back, boolean showProgress) {
        post(request, back, showProgress, "shop/getShopIntroduction");
    }

    public void doGetTrademark(int serviceId, ZbjDataCallBack<TrademarkResponse> back, boolean showProgress) {
        Params p = new Params();
        p.serviceId = String.valueOf(serviceId);
        post(p, back, showProgress, "service/getTrademark");
    }

    public void doRecommendEvaluation(String shopId, String serviceId, String page, ZbjDataCallBack<ShopRecommendResponse> back, boolean showProgress) {
        Params p = shop(shopId);
        p.serviceId = serviceId;
        // page arrives as text: "3" sends 3, while null or text that is not a number leaves page
        // null.
        p.page = parse(page);
        post(p, back, showProgress, "shop/recommendEvaluation");
    }

    public void doSearchCity(Object request, ZbjDataCallBack<SearchCityResponse> back, boolean showProgress) {
        post(request, back, showProgress, "search/getCity");
    }

    /**
     * All four values arrive as primitives, so type, score and page are always set, 0 included.
     */
    public void doShopDetailEvaluation(String shopId, int type, int score, int page, ZbjDataCallBack<ShopDetailEvaluationResponse> back, boolean showProgress) {
        Params p = shop(shopId);
        p.type = type;
        p.score = score;
        p.page = page;
        post(p, back, showProgress, "shop/getShopEvaluation");
    }

    public void dogGetShopDynamicList(Object request, ZbjDataCallBack<CommunityDynamicResponse> back, boolean showProgress) {
        post(request, back, showProgress, "shop/getShopDynamicList");
    }

    public void dogGetShopServiceList(Object request, ZbjDataCallBack<ShopServiceResponse> back, boolean showProgress) {
        post(request, back, showProgress, "shop/getShopServiceList");
    }

    /**
     * Returns null instead of throwing for null, empty or non-numeric text, and for numbers past
     * int range.
     */
    private static Integer parse(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * One Controller for the whole app, made on the first get() and kept in a static field.
     */
    private static class Controller extends BaseController {
        private static Controller instance;

        static Controller get() {
            if (instance == null) {
                instance = new Controller();
            }
            return instance;
        }

        void post(ZbjRequestEvent event, String path) {
            // Every call goes through doSampleJsonRequest with the same third argument, true; only
            // the event and path vary.
            doSampleJsonRequest(event, path, true);
        }
    }
}
