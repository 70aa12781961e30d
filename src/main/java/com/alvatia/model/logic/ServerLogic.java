/*
 * Wraps the app's server queries about services, cases, shops, coupons, reviews, favorites and
 * purchases. Each method fills a request object and wraps it with the shared ui callback, the
 * caller's callback and the progress flag in a ZbjRequestEvent. It then hands that event to the
 * NewServerController or NewTaskController singleton. List queries keep one request object per
 * query kind in a field, so their paging state carries over from call to call, while single
 * lookups build a fresh request each time. Overloads turn a ZbjDataCallBack result into the
 * XListener, ResultStatusHandler or GetDataListener form, and category lookups try CategoryCache
 * before the network.
 */
package com.alvatia.model.logic;

import com.alvatia.client.net.server.GetServerCategoryResponse;
import com.alvatia.client.activity.XListener;
import com.alvatia.bundle_basic.order.model.ServerCategory;
import com.alvatia.client.model.server.ServerInfo;
import com.alvatia.client.net.coupon.CouponRequest;
import com.alvatia.client.net.coupon.CouponResponse;
import com.alvatia.client.net.coupon.CouponShopRequest;
import com.alvatia.client.net.coupon.CouponUseRequest;
import com.alvatia.client.net.coupon.CouponUseResponse;
import com.alvatia.client.net.example.ExampleListRequest;
import com.alvatia.client.net.example.ExampleListResponse;
import com.alvatia.bundle_basic.user.model.FavoriteIsServiceResponse;
import com.alvatia.bundle_basic.user.model.FavoriteIsShopResponse;
import com.alvatia.client.net.favority.FavoriteServiceRequest;
import com.alvatia.bundle_basic.user.model.FavoriteServiceShopResponse;
import com.alvatia.client.net.favority.FavoriteShopRequest;
import com.alvatia.client.net.order.ServerListIdRequest;
import com.alvatia.client.net.server.BaseCategoryeIdRequest;
import com.alvatia.client.net.server.BaseCategoryeIdRespone;
import com.alvatia.client.net.server.BuyServerRequest;
import com.alvatia.client.net.server.BuyServerResponse;
import com.alvatia.bundle_server.model.EvalListRequest;
import com.alvatia.client.net.server.EvalListResponse;
import com.alvatia.bundle_user.modle.FavoriteServiceListRequest;
import com.alvatia.client.net.server.JavaServerCategoryResponse;
import com.alvatia.bundle_server.model.OpportunitySubmitRequest;
import com.alvatia.client.net.server.OpportunitySubmitRespone;
import com.alvatia.client.net.server.ServerInfoRequest;
import com.alvatia.client.net.server.ServerResponse;
import com.alvatia.bundle_search_tab.model.ServiceListRequest;
import com.alvatia.client.net.server.ServiceListResponse;
import com.alvatia.client.net.server.ServiceUserRequest;
import com.alvatia.client.net.server.ServiceUserResponse;
import com.alvatia.client.net.shop.FavoriteShopListRequest;
import com.alvatia.client.net.shop.ShopListRequest;
import com.alvatia.client.net.shop.ShopListResponse;
import com.alvatia.model.base.BaseRequest;
import com.alvatia.model.cache.CategoryCache;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.controller.NewServerController;
import com.alvatia.model.controller.NewTaskController;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

import java.util.List;

public class ServerLogic {

    /**
     * Set once in the constructor and passed as the first argument of every ZbjRequestEvent this
     * class builds, so all requests from one instance report to the same ui.
     */
    private ZbjRequestCallBack ui;

    /**
     * The held list requests below start as null and are only created by the first matching
     * search, so a new instance always starts every list from its first page.
     */
    public ServerLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    /**
     * 查询服务商品列表
     */
    private ServiceListRequest serviceCategoryRequest;
    /**
     * Category and keyword searches hold separate request objects, so paging through one search
     * leaves the page of the other where it was.
     */
    private ServiceListRequest serviceKeyWordRequest;

    /**
     * 查询案例列表
     */
    private ExampleListRequest exampleCategoryRequest;
    /**
     * Kept apart from the category request for the same reason as the service searches, so each
     * keeps its own page.
     */
    private ExampleListRequest exampleKeyWordRequest;

    /**
     * 查询店铺商家列表
     */
    private ShopListRequest shopCategoryRequest;
    /**
     * Kept apart from the category request, so a keyword search and a category search never share
     * a page position.
     */
    private ShopListRequest shopKeyWordRequest;

    /**
     * 查询收藏店铺列表
     */
    private FavoriteShopListRequest favoriteShopListRequest;

    /**
     * 查询收藏商品列表
     */
    private FavoriteServiceListRequest favoriteServiceListRequest;

    /**
     * Held across calls so doGetServerUser can page; unlike the search requests it is reset to
     * page 1, not 0.
     */
    private ServiceUserRequest serviceUserRequest;

    /**
     * Pages by offset rather than by page number; doGetEvalList resets it to offset 0.
     */
    private EvalListRequest evalListRequest;

    /**
     * Reused across doGetCouponList calls; its page is counted here from 1 rather than moved by
     * next().
     */
    private CouponRequest couponRequest;


    /**
     * 服务商品列表查询-按分类
     * @param categoryId
     * @param isRefresh
     * @param back
     * @param showProgress
     */
    public void doSearchServerByCategoryId(String categoryId, boolean isRefresh,
                                           ZbjDataCallBack<ServiceListResponse> back, boolean showProgress) {

        // Created lazily on first use and then reused, so the page it carries persists for the
        // life of this ServerLogic.
        if (serviceCategoryRequest == null) {
            serviceCategoryRequest = new ServiceListRequest();
        }

        // isRefresh true moves the held request on through next(); false restarts it at page 0. A
        // false call must come first for a new search, or a true call continues from wherever the
        // last search left off.
        if (isRefresh) {
            serviceCategoryRequest.next();
        } else {
            serviceCategoryRequest.setPage(0);
        }

        // The category is written on every call, so a true call with a different id than before
        // keeps the old paging position instead of starting over.
        serviceCategoryRequest.setCategoryId(categoryId);

        // The request object itself is passed, not a copy made here, so the event carries the same
        // object the next call will change.
        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, serviceCategoryRequest, back, showProgress);
        NewServerController.getInstance().doSearchServerList(zbjRequestEvent);
    }

    /**
     * 服务商品列表查询-按关键字
     * @param keyworld
     * @param isRefresh
     * @param back
     * @param showProgress
     */
    public void doSearchServerByKeyWord(String keyworld, boolean isRefresh,
                                        ZbjDataCallBack<ServiceListResponse> back, boolean showProgress) {

        // Same lazy creation and paging rules as the category search, but on its own request
        // object.
        if (serviceKeyWordRequest == null) {
            serviceKeyWordRequest = new ServiceListRequest();
        }

        if (isRefresh) {
            serviceKeyWordRequest.next();
        } else {
            serviceKeyWordRequest.setPage(0);
        }

        // Only the keyword is set; anything else earlier calls left on the held request stays as
        // it was.
        serviceKeyWordRequest.setKeyword(keyworld);

        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, serviceKeyWordRequest, back, showProgress);
        NewServerController.getInstance().doSearchServerList(zbjRequestEvent);
    }

    /**
     * 案例查询-按分类
     * @param categoryId
     * @param isRefresh
     * @param back
     * @param showProgress
     */
    public void doSearchExampleByCategoryId(String categoryId, boolean isRefresh,
                                           ZbjDataCallBack<ExampleListResponse> back, boolean showProgress) {

        // Same lazy creation and page-0 reset as the service searches; the event goes to
        // doSearchExampleList instead.
        if (exampleCategoryRequest == null) {
            exampleCategoryRequest = new ExampleListRequest();
        }

        if (isRefresh) {
            exampleCategoryRequest.next();
        } else {
            exampleCategoryRequest.setPage(0);
        }

        // Set after the page step, as in the other searches, so the page and the category go out
        // together in one request.
        exampleCategoryRequest.setCategoryId(categoryId);

        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, exampleCategoryRequest, back, showProgress);
        NewServerController.getInstance().doSearchExampleList(zbjRequestEvent);
    }

    /**
     * 案例查询-按关键字
     * @param keyworld
     * @param isRefresh
     * @param back
     * @param showProgress
     */
    public void doSearchExampleByKeyWord(String keyworld, boolean isRefresh,
                                        ZbjDataCallBack<ExampleListResponse> back, boolean showProgress) {

        // Own held request for example keyword searches, so its paging is apart from the category
        // search.
        if (exampleKeyWordRequest == null) {
            exampleKeyWordRequest = new ExampleListRequest();
        }

        if (isRefresh) {
            exampleKeyWordRequest.next();
        } else {
            exampleKeyWordRequest.setPage(0);
        }

        exampleKeyWordRequest.setKeyword(keyworld);

        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, exampleKeyWordRequest, back, showProgress);
        NewServerController.getInstance().doSearchExampleList(zbjRequestEvent);
    }

    /**
     * 店铺查询-按分类
     * @param categoryId
     * @param isRefresh
     * @param back
     * @param showProgress
     */
    public void doSearchShopByCategoryId(String categoryId, boolean isRefresh,
                                         ZbjDataCallBack<ShopListResponse> back, boolean showProgress) {

        // Shop searches follow the same paging pattern, with page 0 as the first page, and go to
        // doSearchShopList.
        if (shopCategoryRequest == null) {
            shopCategoryRequest = new ShopListRequest();
        }

        if (isRefresh) {
            shopCategoryRequest.next();
        } else {
            shopCategoryRequest.setPage(0);
        }

        shopCategoryRequest.setCategoryId(categoryId);

        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, shopCategoryRequest, back, showProgress);
        NewServerController.getInstance().doSearchShopList(zbjRequestEvent);
    }

    /**
     * 店铺查询-按关键字
     * @param keyworld
     * @param isRefresh
     * @param back
     * @param showProgress
     */
    public void doSearchShopByKeyWord(String keyworld, boolean isRefresh,
                                      ZbjDataCallBack<ShopListResponse> back, boolean showProgress) {

        if (shopKeyWordRequest == null) {
            shopKeyWordRequest = new ShopListRequest();
        }

        if (isRefresh) {
            shopKeyWordRequest.next();
        } else {
            shopKeyWordRequest.setPage(0);
        }

        // The shop keyword is written with setQuery rather than setKeyword, unlike the service and
        // example keyword searches.
        shopKeyWordRequest.setQuery(keyworld);

        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, shopKeyWordRequest, back, showProgress);
        NewServerController.getInstance().doSearchShopList(zbjRequestEvent);
    }

    /**
     * 使用优惠券
     * @param serviceId
     * @param amount
     * @param couponsId
     * @param back
     * @param showProgress
     */
    public void doGetCouponUse(String serviceId,
                               String amount,
                               String couponsId,
                               ZbjDataCallBack<CouponUseResponse> back, boolean showProgress) {
        // A fresh request per call; nothing here is kept for paging.
        CouponUseRequest couponUseRequest = new CouponUseRequest();
        couponUseRequest.setServiceId(serviceId);
        couponUseRequest.setAmount(amount);
        couponUseRequest.setCouponsId(couponsId);
        // The token is read from UserCache at call time, so it belongs to whoever is logged in
        // when the coupon is used.
        couponUseRequest.setToken(UserCache.getInstance().getToken());
        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, couponUseRequest, back, showProgress);
        NewServerController.getInstance().doGetCouponUse(zbjRequestEvent);
    }

    /**
     * 根据店铺id获取店铺优惠券
     * @param shopId
     * @param back
     * @param showProgress
     */
    public void doGetCouponShopList(String shopId, ZbjDataCallBack<CouponResponse> back, boolean showProgress) {
        // Built fresh each call from the shop id and the current token; there is no paging for a
        // shop's coupons.
        CouponShopRequest couponShopRequest = new CouponShopRequest();
        couponShopRequest.setToken(UserCache.getInstance().getToken());
        couponShopRequest.setShopId(shopId);
        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, couponShopRequest, back, showProgress);
        NewServerController.getInstance().doGetCouponShopList(zbjRequestEvent);
    }

    /**
     * 获取当前领取的优惠卷列表
     * @param isRefresh
     * @param back
     * @param showProgress
     */
    public void doGetCouponList(boolean isRefresh,
                                ZbjDataCallBack<CouponResponse> back, boolean showProgress) {
        // Unlike the service and example lists, which call next() and reset to 0, this list counts
        // pages itself from 1: a false call sends page 1, and each true call after it adds one,
        // giving 2, 3 and so on.
        if (couponRequest == null) {
            couponRequest = new CouponRequest();
        }
        if (isRefresh) {
            couponRequest.setPage(couponRequest.getPage() + 1);
        } else {
            couponRequest.setPage(1);
        }
        // The token is rewritten on every call, so the held request picks up a new login before
        // its next page.
        couponRequest.setToken(UserCache.getInstance().getToken());
        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, couponRequest, back, showProgress);
        NewServerController.getInstance().doGetCouponList(zbjRequestEvent);
    }

    /**
     * 商品评论列表
     * @param serviceId
     * @param isRefresh
     * @param back
     * @param showProgress
     */
    public void doGetEvalList(String serviceId, boolean isRefresh,
                              ZbjDataCallBack<EvalListResponse> back, boolean showProgress) {
        // false resets the offset to 0 and true leaves the step to next(); the service id is
        // written afterwards, so switching services with true keeps the old offset.
        if (evalListRequest == null) {
            evalListRequest = new EvalListRequest();
        }
        if (isRefresh) {
            evalListRequest.next();
        } else {
            evalListRequest.setOffset(0);
        }
        evalListRequest.setService_id(serviceId);
        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, evalListRequest, back, showProgress);
        NewServerController.getInstance().doGetEvalList(zbjRequestEvent);
    }

    /*
	 * 获取商品分类，优先使用缓存
	 */
    public void doGetServerCategory(final String categoryId, final ZbjDataCallBack<JavaServerCategoryResponse> back,
                              boolean showProgress) {
        // A cache hit needs a non-empty list; null or an empty list falls through to the network
        // request.
        List<ServerCategory> list = CategoryCache.getInstance().getServerCategory(categoryId);
        if (list != null && list.size() > 0) {
            JavaServerCategoryResponse response = new JavaServerCategoryResponse();
            response.setList(list);
            // On a hit the callback runs at once, before this method returns, with code 0 and a
            // null message, and no request or progress display happens.
            back.onComplete(0, response, null);
        } else {
            // No category field is set on this request; the id travels to the controller as its
            // second argument.
            BaseRequest baseRequest = new BaseRequest();
            ZbjDataCallBack<JavaServerCategoryResponse> callback = new ZbjDataCallBack<JavaServerCategoryResponse>() {

                @Override
                public void onComplete(int code, JavaServerCategoryResponse responese, String message) {
                    // Only code 0 fills the cache, so the next call for the same id is served from
                    // memory; a failure stores nothing and the next call asks the network again.
                    if (code == 0) {
                        CategoryCache.getInstance().addServerCategory(categoryId, responese.getList());
                    }
                    // The caller's callback may be null on this path and runs after the cache is
                    // filled, so it can already read the stored list.
                    if (back != null) {
                        back.onComplete(code, responese, message);
                    }
                }
            };
            ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, baseRequest, callback, showProgress);
            NewServerController.getInstance().doGetServerCategory(zbjRequestEvent, categoryId);
        }
    }

    /** The hire editor's form: the categories answer as a GetServerCategoryResponse. */
    public void doGetServerCategory(String categoryId, final XListener<GetServerCategoryResponse> listener,
                              boolean showProgress) {
        // Status 0 becomes onXSuccess with the category list, which is null when the response is
        // null. Any other status goes to onXError with the status as a string, e.g. status 3
        // arrives as "3".
        doGetServerCategory(categoryId, new ZbjDataCallBack<JavaServerCategoryResponse>() {
            @Override
            public void onComplete(int status, JavaServerCategoryResponse data, String msg) {
                if (status == 0) {
                    GetServerCategoryResponse response = new GetServerCategoryResponse();
                    response.setData(data == null ? null : data.getList());
                    listener.onXSuccess(response);
                } else {
                    listener.onXError(String.valueOf(status), msg);
                }
            }
        }, showProgress);
    }

    /** The older order-confirm screen's form: the handler hears only that the categories came (result "0", no fields). */
    public void doGetServerCategory(String categoryId, final com.alvatia.client.net.ResultStatusHandler<String, com.alvatia.client.net.Data> handler,
                              boolean showProgress) {
        // Success calls onProcess with "0" and an empty Data, so the categories themselves reach
        // only the cache and never this handler.
        doGetServerCategory(categoryId, new ZbjDataCallBack<JavaServerCategoryResponse>() {
            @Override
            public void onComplete(int status, JavaServerCategoryResponse data, String msg) {
                if (status == 0) {
                    handler.onProcess(String.valueOf(status), com.alvatia.client.net.Data.of());
                } else {
                    handler.onError(status, msg);
                }
            }
        }, showProgress);
    }

    /** The older order-confirm screen's form of doBuyServer: the result is the new order's id, also the "orderid" field. */
    public void doBuyServer(BuyServerRequest buyServerRequest, final com.alvatia.client.net.ResultStatusHandler<String, com.alvatia.client.net.Data> handler,
                            boolean showProgress) {
        // Success needs status 0 and a non-null response; a status of 0 with a null response is
        // passed to onError as status 0. The order id is both the result string and the orderid
        // field, and task_id is carried alongside.
        doBuyServer(buyServerRequest, new ZbjDataCallBack<BuyServerResponse>() {
            @Override
            public void onComplete(int status, BuyServerResponse data, String msg) {
                if (status == 0 && data != null) {
                    handler.onProcess(data.getOrder_id(), com.alvatia.client.net.Data.of("orderid", data.getOrder_id(), "task_id", data.getTask_id()));
                } else {
                    handler.onError(status, msg);
                }
            }
        }, showProgress);
    }

    /** The hire editor's form of doBuyServer. */
    public void doBuyServer(BuyServerRequest buyServerRequest, final XListener<BuyServerResponse> listener,
                            boolean showProgress) {
        // Status 0 passes the response on unchanged, even when it is null; any other status
        // reaches onXError as a string.
        doBuyServer(buyServerRequest, new ZbjDataCallBack<BuyServerResponse>() {
            @Override
            public void onComplete(int status, BuyServerResponse data, String msg) {
                if (status == 0) {
                    listener.onXSuccess(data);
                } else {
                    listener.onXError(String.valueOf(status), msg);
                }
            }
        }, showProgress);
    }

    /*
	 * 获取商品信息
	 */
    public void doGetServerInfo(int serviceId, ZbjDataCallBack<ServerInfo> back, boolean showProgress) {
        // A fresh request per call carrying the id and the current token.
        ServerInfoRequest serverInfoRequest = new ServerInfoRequest();
        serverInfoRequest.setServiceId(serviceId);
        serverInfoRequest.setToken(UserCache.getInstance().getToken());
        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, serverInfoRequest, back, showProgress);
        NewServerController.getInstance().doGetServerInfo(zbjRequestEvent);
    }

    /*
	 * 获取商品用户
	 */
    public void doGetServerUser(String userId, boolean isRefresh,
                                ZbjDataCallBack<ServiceUserResponse> back, boolean showProgress) {
        // Pages from 1: false resets to page 1 and true moves the held request on through next();
        // the user id is written on every call.
        if (serviceUserRequest == null) {
            serviceUserRequest = new ServiceUserRequest();
        }
        if (isRefresh) {
            serviceUserRequest.next();
        } else {
            serviceUserRequest.setPage(1);
        }
        serviceUserRequest.setUser_id(userId);
        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, serviceUserRequest, back, showProgress);
        NewServerController.getInstance().doGetServerUser(zbjRequestEvent);
    }

    /*
	 * 用户购买服务商品
	 */
    public void doBuyServer(BuyServerRequest buyServerRequest, ZbjDataCallBack<BuyServerResponse> back,
                            boolean showProgress) {
        // The files are taken from the request and handed to the controller as a separate argument
        // beside the event.
        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, buyServerRequest, back, showProgress);
        NewServerController.getInstance().doBuyServer(zbjRequestEvent, buyServerRequest.getFiles());
    }

    /*
	 * 提交需求
	 */
    public void doDemandSubmit(OpportunitySubmitRequest opportunitySubmitRequest,
                               ZbjDataCallBack<OpportunitySubmitRespone> back, boolean showProgress) {
        // Sent through NewTaskController rather than NewServerController, with the request exactly
        // as the caller built it.
        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, opportunitySubmitRequest, back, showProgress);
        NewTaskController.getInstance().doDemandSubmitRequest(zbjRequestEvent);
    }

    /*
	 * 获取分类
	 */
    public void doBaseCategoryeId(BaseCategoryeIdRequest baseCategoryeIdRequest,
                                  ZbjDataCallBack<BaseCategoryeIdRespone> back, boolean showProgress) {
        // Also sent through NewTaskController, with the caller's request unchanged.
        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, baseCategoryeIdRequest, back, showProgress);
        NewTaskController.getInstance().BaseCategoryeIdRequest(zbjRequestEvent);
    }

    /*
	 * 查询收藏的商铺
	 */
    public void doFavoriteShopList(boolean isRefresh, ZbjDataCallBack<ShopListResponse> back,
                                   boolean showProgress) {
        // Shop favorites page from 1 like coupons: a false call sends page 1, and each true call
        // adds one to the held page.
        if (favoriteShopListRequest == null) {
            favoriteShopListRequest = new FavoriteShopListRequest();
        }
        if (isRefresh) {
            favoriteShopListRequest.setPage(favoriteShopListRequest.getPage() + 1);
        } else {
            favoriteShopListRequest.setPage(1);
        }
        // User id and token are re-read from UserCache on each call, so the list follows whoever
        // is logged in at that moment.
        favoriteShopListRequest.setUserId(UserCache.getInstance().getUserId());
        favoriteShopListRequest.setToken(UserCache.getInstance().getToken());
        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, favoriteShopListRequest, back, showProgress);
        NewServerController.getInstance().doFavoriteShopList(zbjRequestEvent);
    }

    /*
	 * 判断商铺是否已收藏
	 */
    public void doFavoriteIsShop(int followUserId, int type, ZbjDataCallBack<FavoriteIsShopResponse> back,
                                 boolean showProgress) {
        // The is, add and delete shop methods build the same request from followUserId and the
        // token; only the controller method called tells them apart.
        FavoriteShopRequest favoriteShopRequest = new FavoriteShopRequest();
        favoriteShopRequest.setFollowUserId(followUserId);
        favoriteShopRequest.setToken(UserCache.getInstance().getToken());
        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, favoriteShopRequest, back, showProgress);
        NewServerController.getInstance().doFavoriteIsShop(zbjRequestEvent);
    }

    /*
	 * 收藏商铺
	 */
    public void doFavoriteAddShop(int followUserId, int type, ZbjDataCallBack<FavoriteServiceShopResponse> back,
                                  boolean showProgress) {
        FavoriteShopRequest favoriteShopRequest = new FavoriteShopRequest();
        favoriteShopRequest.setFollowUserId(followUserId);
        favoriteShopRequest.setToken(UserCache.getInstance().getToken());
        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, favoriteShopRequest, back, showProgress);
        NewServerController.getInstance().doFavoriteAddShop(zbjRequestEvent);
    }

    /*
	 * 取消收藏商铺
	 */
    public void doFavoriteDelShop(int followUserId, int type, ZbjDataCallBack<FavoriteServiceShopResponse> back,
                                  boolean showProgress) {
        FavoriteShopRequest favoriteShopRequest = new FavoriteShopRequest();
        favoriteShopRequest.setFollowUserId(followUserId);
        favoriteShopRequest.setToken(UserCache.getInstance().getToken());
        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, favoriteShopRequest, back, showProgress);
        NewServerController.getInstance().doFavoriteDelShop(zbjRequestEvent);
    }

    /** Status of a ZbjDataCallBack as the older GetDataListener style reports it. */
    static com.alvatia.client.activity.ErrorCode toErrorCode(int status) {
        // Only the two named codes are told apart; every other status maps to SERVICE_EXCEPTION.
        if (status == com.alvatia.net.ZbjNetManager.CODE_SUCCESS) {
            return com.alvatia.client.activity.ErrorCode.SUCCESS;
        }
        if (status == com.alvatia.net.ZbjNetManager.CODE_NET_ERROR) {
            return com.alvatia.client.activity.ErrorCode.HTTP_EXCEPTION;
        }
        return com.alvatia.client.activity.ErrorCode.SERVICE_EXCEPTION;
    }

    /** Older callback form: data "1"/"true" means the shop is favorited (is_shop 1). */
    public void doFavoriteIsShop(int followUserId, int type,
                                 final com.alvatia.client.activity.GetDataListener<com.alvatia.client.activity.IsShopResponseData> listener,
                                 boolean showProgress) {
        // Favorited counts only when the status maps to SUCCESS and the response, its data and
        // isFollow() all hold; a success with missing data reports is_shop 0. On any failure data
        // is null and only the error code tells why.
        doFavoriteIsShop(followUserId, type, new ZbjDataCallBack<FavoriteIsShopResponse>() {
            @Override
            public void onComplete(int status, FavoriteIsShopResponse response, String msg) {
                com.alvatia.client.activity.ErrorCode errorCode = toErrorCode(status);
                com.alvatia.client.activity.IsShopResponseData data = null;
                if (errorCode == com.alvatia.client.activity.ErrorCode.SUCCESS) {
                    data = new com.alvatia.client.activity.IsShopResponseData();
                    boolean follow = response != null && response.getData() != null && response.getData().isFollow();
                    data.setIs_shop(follow ? 1 : 0);
                }
                // The listener may be null; the request still runs and the result is dropped.
                if (listener != null) {
                    listener.onGetData(data, errorCode);
                }
            }
        }, showProgress);
    }

    /** Older callback form: favorite_flag is 1 when the server reports success. */
    public void doFavoriteAddShop(int followUserId, int type,
                                  com.alvatia.client.activity.GetDataListener<com.alvatia.client.activity.FavoriteShopResponseData> listener,
                                  boolean showProgress) {
        // Add and delete share toFavoriteShopCallBack, so both report their results the same way.
        doFavoriteAddShop(followUserId, type, toFavoriteShopCallBack(listener), showProgress);
    }

    /** Older callback form: favorite_flag is 1 when the server reports success. */
    public void doFavoriteDelShop(int followUserId, int type,
                                  com.alvatia.client.activity.GetDataListener<com.alvatia.client.activity.FavoriteShopResponseData> listener,
                                  boolean showProgress) {
        doFavoriteDelShop(followUserId, type, toFavoriteShopCallBack(listener), showProgress);
    }

    /**
     * On SUCCESS, favorite_flag is 1 only if the response exists and isSuccess() is true,
     * otherwise 0. A SUCCESS status whose response says not successful therefore arrives as
     * SUCCESS with flag 0, while any other status gives null data.
     */
    private static ZbjDataCallBack<FavoriteServiceShopResponse> toFavoriteShopCallBack(
            final com.alvatia.client.activity.GetDataListener<com.alvatia.client.activity.FavoriteShopResponseData> listener) {
        return new ZbjDataCallBack<FavoriteServiceShopResponse>() {
            @Override
            public void onComplete(int status, FavoriteServiceShopResponse response, String msg) {
                com.alvatia.client.activity.ErrorCode errorCode = toErrorCode(status);
                com.alvatia.client.activity.FavoriteShopResponseData data = null;
                if (errorCode == com.alvatia.client.activity.ErrorCode.SUCCESS) {
                    data = new com.alvatia.client.activity.FavoriteShopResponseData();
                    data.setFavorite_flag(response != null && response.isSuccess() ? 1 : 0);
                }
                if (listener != null) {
                    listener.onGetData(data, errorCode);
                }
            }
        };
    }

    /** Older callback form: hands on the list of service users. */
    public void doGetServerUser(String userId, boolean isRefresh,
                                final com.alvatia.client.activity.GetDataListener<List<com.alvatia.bundle_server.model.ServiceUser>> listener,
                                boolean showProgress) {
        // Passes isRefresh through, so this form pages the same held request as the callback form.
        doGetServerUser(userId, isRefresh, new ZbjDataCallBack<ServiceUserResponse>() {
            @Override
            public void onComplete(int status, ServiceUserResponse response, String msg) {
                com.alvatia.client.activity.ErrorCode errorCode = toErrorCode(status);
                List<com.alvatia.bundle_server.model.ServiceUser> users = null;
                if (errorCode == com.alvatia.client.activity.ErrorCode.SUCCESS) {
                    // A SUCCESS status with no response is changed to LOCAL_EXCEPTION with a null
                    // list; users can still be null with SUCCESS if getData() returns null.
                    if (response == null) {
                        errorCode = com.alvatia.client.activity.ErrorCode.LOCAL_EXCEPTION;
                    } else {
                        users = response.getData();
                    }
                }
                if (listener != null) {
                    listener.onGetData(users, errorCode);
                }
            }
        }, showProgress);
    }

    /*
	 * 商品收藏列表
	 */
    public void doFavoriteServiceList(boolean isRefresh, ZbjDataCallBack<ServiceListResponse> back,
                                      boolean showProgress) {
        // Pages from 1 like the shop favorites list; the type, user id and token are written again
        // on every call.
        if (favoriteServiceListRequest == null) {
            favoriteServiceListRequest = new FavoriteServiceListRequest();
        }
        if (isRefresh) {
            favoriteServiceListRequest.setPage(favoriteServiceListRequest.getPage() + 1);
        } else {
            favoriteServiceListRequest.setPage(1);
        }
        favoriteServiceListRequest.setType(2);
        favoriteServiceListRequest.setUserId(UserCache.getInstance().getUserId());
        favoriteServiceListRequest.setToken(UserCache.getInstance().getToken());
        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, favoriteServiceListRequest, back, showProgress);
        NewServerController.getInstance().doFavoriteServiceList(zbjRequestEvent);
    }

    /*
	 * 判断商品是否收藏
	 */
    public void doFavoriteIsService(long objectId, int type, ZbjDataCallBack<FavoriteIsServiceResponse> back,
                                    boolean showProgress) {
        // The is, add and delete service methods build the same request from type, objectId and
        // the token; only the controller method called decides the action.
        FavoriteServiceRequest favoriteServiceRequest = new FavoriteServiceRequest();
        favoriteServiceRequest.setType(type);
        favoriteServiceRequest.setObjectId(objectId);
        favoriteServiceRequest.setToken(UserCache.getInstance().getToken());
        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, favoriteServiceRequest, back, showProgress);
        NewServerController.getInstance().doFavoriteIsService(zbjRequestEvent);
    }

    /*
	 * 收藏商品
	 */
    public void doFavoriteAddService(long objectId, int type, ZbjDataCallBack<FavoriteServiceShopResponse> back,
                                     boolean showProgress) {
        FavoriteServiceRequest favoriteServiceRequest = new FavoriteServiceRequest();
        favoriteServiceRequest.setType(type);
        favoriteServiceRequest.setObjectId(objectId);
        favoriteServiceRequest.setToken(UserCache.getInstance().getToken());
        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, favoriteServiceRequest, back, showProgress);
        NewServerController.getInstance().doFavoriteAddService(zbjRequestEvent);
    }

    /*
	 * 取消商品收藏
	 */
    public void doFavoriteDelService(long objectId, int type, ZbjDataCallBack<FavoriteServiceShopResponse> back,
                                     boolean showProgress) {
        FavoriteServiceRequest favoriteServiceRequest = new FavoriteServiceRequest();
        favoriteServiceRequest.setType(type);
        favoriteServiceRequest.setObjectId(objectId);
        favoriteServiceRequest.setToken(UserCache.getInstance().getToken());
        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, favoriteServiceRequest, back, showProgress);
        NewServerController.getInstance().doFavoriteDelService(zbjRequestEvent);
    }

    /*
	 * 根据id获取商品
	 */
    public void doGetServerById(String srvId, ZbjDataCallBack<ServerResponse> back, boolean showProgress) {
        // Sends only the id; unlike the favorite and coupon lookups, no token is set on this
        // request.
        ServerListIdRequest serverListIdRequest = new ServerListIdRequest();
        serverListIdRequest.setSrvid(srvId);
        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, serverListIdRequest, back, showProgress);
        NewServerController.getInstance().doGetServerById(zbjRequestEvent);
    }


    /**
     * These getters return the held request objects, or null until the matching method has first
     * run; the coupon and favorite requests expose their current page through getPage().
     */
    public ServiceListRequest getServiceCategoryRequest() {
        return serviceCategoryRequest;
    }

    public ServiceListRequest getServiceKeyWordRequest() {
        return serviceKeyWordRequest;
    }

    public ShopListRequest getShopCategoryRequest() {
        return shopCategoryRequest;
    }

    public ShopListRequest getShopKeyWordRequest() {
        return shopKeyWordRequest;
    }

    public FavoriteShopListRequest getFavoriteShopListRequest() {
        return favoriteShopListRequest;
    }

    public FavoriteServiceListRequest getFavoriteServiceListRequest() {
        return favoriteServiceListRequest;
    }
    public ZbjRequestCallBack getUi() {
        return ui;
    }

    public ExampleListRequest getExampleCategoryRequest() {
        return exampleCategoryRequest;
    }

    public ExampleListRequest getExampleKeyWordRequest() {
        return exampleKeyWordRequest;
    }

    public CouponRequest getCouponRequest() {
        return couponRequest;
    }
}
