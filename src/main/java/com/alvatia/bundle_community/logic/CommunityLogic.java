/*
 * Sends community requests from one shared helper. Each public method except getUi works the same
 * way. It builds a ZbjRequestEvent from the ui callback given to the constructor, a request
 * object, a typed data callback and a showLoading flag. It then passes that event to the matching
 * method on CommunityController.getInstance(). Some methods build the request themselves from
 * plain arguments instead of taking one from the caller. Every method returns void, so results
 * reach the caller only through the ZbjDataCallBack it supplies. Besides ui, the only state kept
 * is a reusable ShopDynamicRequest, so each doGetShopDynamics call depends on the previous one.
 */
package com.alvatia.bundle_community.logic;

import com.telnoren.platform.af.BaseRequest;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_basic.user.model.IdentityRequest;
import com.alvatia.bundle_community.bean.IdentityResponse;
import com.alvatia.bundle_community.bean.IdentityUpdateRequest;
import com.alvatia.bundle_community.controller.CommunityController;
import com.alvatia.bundle_basic.user.model.CircleRequest;
import com.alvatia.bundle_community.model.CircleTopicCancelRequest;
import com.alvatia.bundle_community.model.CollectionCircleRequest;
import com.alvatia.bundle_community.model.CommunityAddCommentRequest;
import com.alvatia.bundle_community.model.CommunityAddCommentResponse;
import com.alvatia.bundle_community.model.CommunityAddPromoterResponse;
import com.alvatia.bundle_community.model.CommunityAgentCommissionIncomeResponse;
import com.alvatia.bundle_community.model.CommunityAgentCommissionTop10Response;
import com.alvatia.bundle_community.model.CommunityCircleDeleteTopicRequest;
import com.alvatia.bundle_community.model.CommunityCircleDeleteTopicResponse;
import com.alvatia.bundle_community.model.CommunityCircleListHeadTitleRequest;
import com.alvatia.bundle_community.model.CommunityCircleListHeadTitleResponse;
import com.alvatia.bundle_community.model.CommunityCircleListIdentityResponse;
import com.alvatia.bundle_community.model.CommunityCircleListIdentityrequest;
import com.alvatia.bundle_community.model.CommunityCircleListRequest;
import com.alvatia.bundle_community.model.CommunityCircleNameListResponse;
import com.alvatia.bundle_community.model.CommunityCircleNoticeResponse;
import com.alvatia.bundle_community.model.CommunityCircleRequest;
import com.alvatia.bundle_community.model.CommunityCircleResponse;
import com.alvatia.bundle_community.model.CommunityCircleTopResponse;
import com.alvatia.bundle_community.model.CommunityCircleTopicRequest;
import com.alvatia.bundle_community.model.CommunityCollectRequest;
import com.alvatia.bundle_community.model.CommunityCollectionResponse;
import com.alvatia.bundle_community.model.CommunityCommentReportRequest;
import com.alvatia.bundle_community.model.CommunityCommentReportResponse;
import com.alvatia.bundle_community.model.CommunityCommentsRequest;
import com.alvatia.bundle_community.model.CommunityCommentsResponse;
import com.alvatia.bundle_community.model.CommunityDeleteCommentRequest;
import com.alvatia.bundle_community.model.CommunityDynamicDetailRequest;
import com.alvatia.bundle_community.model.CommunityDynamicDetailResponse;
import com.alvatia.bundle_community.model.CommunityDynamicPigPerspectiveRequest;
import com.alvatia.bundle_community.model.CommunityDynamicRequest;
import com.alvatia.bundle_community.model.CommunityDynamicResponse;
import com.alvatia.bundle_community.model.CommunityFollowRequest;
import com.alvatia.bundle_community.model.CommunityIsAgentResponse;
import com.alvatia.bundle_community.model.CommunityJoinAgentRequest;
import com.alvatia.bundle_community.model.CommunityNewsNoticeListResponse;
import com.alvatia.bundle_community.model.CommunityPraiseRequest;
import com.alvatia.bundle_community.model.CommunityPraiseResponse;
import com.alvatia.bundle_community.model.CommunityReleaseRequest;
import com.alvatia.bundle_community.model.CommunityReleaseResponse;
import com.alvatia.bundle_community.model.CommunityServiceRequest;
import com.alvatia.bundle_community.model.CommunityServiceResponse;
import com.alvatia.bundle_community.model.CommunityShopRequest;
import com.alvatia.bundle_community.model.CommunityShopServiceResponse;
import com.alvatia.bundle_community.model.MsgUnreadMsgResponse;
import com.alvatia.bundle_community.model.NoticeUpdateRequest;
import com.alvatia.bundle_basic.user.model.PingLunRequest;
import com.alvatia.bundle_shop.model.ShopDynamicRequest;
import com.alvatia.bundle_community.model.TopicResponse;
import com.alvatia.bundle_community.model.UserPriseListRequest;
import com.alvatia.bundle_community.model.UserPriseListResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

/**
 * Holds one ZbjRequestCallBack for its whole life and attaches it to every event it creates. To
 * route events to a different callback, a new instance is needed.
 */
public class CommunityLogic {

    /**
     * The callback placed in every ZbjRequestEvent this class builds. It is assigned only in the
     * constructor.
     */
    private ZbjRequestCallBack ui;

    /**
     * Returns the callback given to the constructor. There is no setter, so the value stays fixed
     * for this object.
     */
    public ZbjRequestCallBack getUi() {
        return ui;
    }

    /**
     * The argument is stored as given. If it is null, that null is passed unchanged into every
     * event built later.
     */
    public CommunityLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    /**
     * The caller builds the whole request. This method adds only the shared ui callback and the
     * loading flag.
     */
    public void doGetCommunityDynamic(CommunityDynamicRequest request, ZbjDataCallBack<CommunityDynamicResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doCommunityDynamic(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    /**
     * Uses a different request type and controller method from doGetCommunityDynamic, but the same
     * CommunityDynamicResponse callback type, so one handler can serve both.
     */
    public void doGetPigPerspective(CommunityDynamicPigPerspectiveRequest request, ZbjDataCallBack<CommunityDynamicResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doPigPerspective(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    /**
     * Overload that takes a CommunityCircleListRequest. It and the next overload call the same
     * doCommunityCircle controller method, so the choice changes only the request type sent.
     */
    public void doGetCommunityCirlce(CommunityCircleListRequest request, ZbjDataCallBack<CommunityCircleResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doCommunityCircle(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    /**
     * Overload for CommunityCircleRequest. Java picks between the two overloads at compile time
     * from the argument's declared type, and a bare null argument would make the call ambiguous.
     */
    public void doGetCommunityCirlce(CommunityCircleRequest request, ZbjDataCallBack<CommunityCircleResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doCommunityCircle(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    /**
     * Needs no input from the caller. It sends a BaseRequest created here, so the caller supplies
     * only the callback and the flag.
     */
    public void doGetCommunityCirlceNotices(ZbjDataCallBack<CommunityCircleNoticeResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doCommunityCircleNotices(new ZbjRequestEvent(this.ui, new BaseRequest(), callback, showLoading));
    }

    public void doGetCommunityCircleTopic(CommunityCircleTopicRequest request, ZbjDataCallBack<CommunityCircleTopResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doCommunityCircleTopic(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    /**
     * Builds its own request rather than taking one, so callers cannot set any of its fields.
     */
    public void doGetCommunityCircleListIdentify(ZbjDataCallBack<CommunityCircleListIdentityResponse> callback, boolean showLoading) {
        CommunityCircleListIdentityrequest identityRequest = new CommunityCircleListIdentityrequest();
        // The type is set to 1 on every call, and no parameter can change it.
        identityRequest.type = 1;
        CommunityController.getInstance().doCommunityCircleListIdentify(new ZbjRequestEvent(this.ui, identityRequest, callback, showLoading));
    }

    public void doGetCommunityCircleListHeadTitle(CommunityCircleListHeadTitleRequest request, ZbjDataCallBack<CommunityCircleListHeadTitleResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doCommunityCircleListHeadTitle(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    public void doCommunityUpdatePraise(CommunityPraiseRequest request,
            ZbjDataCallBack<CommunityPraiseResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doCommunityUpdatePraise(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }


    /**
     * Follow and unfollow take the same CommunityFollowRequest type and differ only in the
     * controller method they call.
     */
    public void doCommunityFollow(CommunityFollowRequest request,
            ZbjDataCallBack<JavaBaseResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doCommunityFollow(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    public void doCommunityUnFollow(CommunityFollowRequest request,
            ZbjDataCallBack<JavaBaseResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doCommunityUnFollow(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    public void doGetCommunityCircleDeleteTopic(CommunityCircleDeleteTopicRequest request, ZbjDataCallBack<CommunityCircleDeleteTopicResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doCommunityCircleDeleteTopic(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    /**
     * Collecting and cancelling a collection share CommunityCollectRequest. Both also use
     * CommunityCircleDeleteTopicResponse as the callback's data type, the same one the
     * delete-topic call uses.
     */
    public void doGetCommunityCollectTopic(CommunityCollectRequest request, ZbjDataCallBack<CommunityCircleDeleteTopicResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doCommunityCollectTopic(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    public void doGetCommunityCancelCollectTopic(CommunityCollectRequest request, ZbjDataCallBack<CommunityCircleDeleteTopicResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doCommunityCancelCollectTopic(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    /**
     * Reuses CommunityPraiseRequest, the request type of doCommunityUpdatePraise, but expects a
     * CommunityCircleNameListResponse in return.
     */
    public void doGetCommunityCircleNameListZan(CommunityPraiseRequest request, ZbjDataCallBack<CommunityCircleNameListResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doCommunityCircleNameListZan(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }


    /**
     * Both report methods take the same request and response types. The caller's choice of method
     * alone decides which controller method receives the report.
     */
    public void doCommunityDynamicCommentReport(CommunityCommentReportRequest request,
            ZbjDataCallBack<CommunityCommentReportResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doCommunityDynamicCommentReport(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    public void doCommunityCommentReport(CommunityCommentReportRequest request,
            ZbjDataCallBack<CommunityCommentReportResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doCommunityCommentReport(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    /**
     * Wraps the given type in a new IdentityRequest and sends it through doCommunitySelectTopic.
     * The data comes back as an IdentityResponse, the same type doGetAllIdentities delivers.
     */
    public void doGetSelectTopic(int type,
            ZbjDataCallBack<IdentityResponse> callback, boolean showLoading) {
        IdentityRequest request = new IdentityRequest();
        request.setType(type);
        CommunityController.getInstance().doCommunitySelectTopic(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    /**
     * Creates a new request on each call. Unlike doGetShopDynamics, this class keeps no paging
     * state here, so the caller must track the page. Example: userId 5, page 2, size 20 gives a
     * request with exactly those three fields set.
     */
    public void doGetComunityService(long userId, int page, int size, ZbjDataCallBack<CommunityServiceResponse> callback, boolean showLoading) {
        CommunityServiceRequest request = new CommunityServiceRequest();
        request.userId = userId;
        request.page = page;
        request.size = size;
        CommunityController.getInstance().doCommunityService(new ZbjRequestEvent(ui, request, callback, showLoading));
    }

    public void doGetSaveTopic(CommunityReleaseRequest request,
            ZbjDataCallBack<CommunityReleaseResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doCommunitySaveTopic(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    public void doCommunityAddComment(CommunityAddCommentRequest request,
            ZbjDataCallBack<CommunityAddCommentResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doCommunityAddComment(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    public void doGetCommunityCommentList(CommunityCommentsRequest request,
            ZbjDataCallBack<CommunityCommentsResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doGetCommunityCommentList(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }


    public void doCommunityDeleteComment(CommunityDeleteCommentRequest request,
            ZbjDataCallBack<JavaBaseResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doCommunityDeleteComment(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    public void doGetCommunityDynamicDetail(CommunityDynamicDetailRequest request,
            ZbjDataCallBack<CommunityDynamicDetailResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doGetCommunityDynamicDetail(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    /**
     * The controller method called here is doGetCommunityCollectionList, which does not share this
     * method's name.
     */
    public void doGetCommunCollectCircle(CollectionCircleRequest request,
            ZbjDataCallBack<CommunityCollectionResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doGetCommunityCollectionList(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    /**
     * The agent commission and agent-check methods accept a plain BaseRequest, so any subclass the
     * caller builds is passed through as is.
     */
    public void doGetAgentCommissionTop10(BaseRequest request,
            ZbjDataCallBack<CommunityAgentCommissionTop10Response> callback, boolean showLoading) {
        CommunityController.getInstance().doGetAgentCommissionTop10(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    public void doGetAgentCommissionIncome(BaseRequest request,
            ZbjDataCallBack<CommunityAgentCommissionIncomeResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doGetAgentCommissionIncome(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    public void queryCheckIsArgent(BaseRequest request,
            ZbjDataCallBack<CommunityIsAgentResponse> callback, boolean showLoading) {
        CommunityController.getInstance().queryCheckIsArgent(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    /**
     * Takes a CommunityJoinAgentRequest but reports back through a CommunityAddPromoterResponse
     * callback.
     */
    public void addPromoter(CommunityJoinAgentRequest request,
            ZbjDataCallBack<CommunityAddPromoterResponse> callback, boolean showLoading) {
        CommunityController.getInstance().addPromoter(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    public void getShopInfo(CommunityShopRequest request,
            ZbjDataCallBack<CommunityShopServiceResponse> callback, boolean showLoading) {
        CommunityController.getInstance().getShopInfo(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }


    /**
     * Puts the new and the previous identity id into one IdentityUpdateRequest. Both parameters
     * are long, so swapping the two arguments compiles without error and is not caught here.
     */
    public void doGetUpdateIdentity(long identityId, long oldIdentityId,
            ZbjDataCallBack<JavaBaseResponse> callback, boolean showLoading) {
        IdentityUpdateRequest request = new IdentityUpdateRequest();
        request.setIdentityId(identityId);
        request.setOldIdentityId(oldIdentityId);
        CommunityController.getInstance().doUpdateIdentityGet(new ZbjRequestEvent(ui, request, callback, showLoading));

    }

    public void doGetAllIdentities(int type,
            ZbjDataCallBack<IdentityResponse> callback, boolean showLoading) {
        IdentityRequest request = new IdentityRequest();
        request.setType(2);
        CommunityController.getInstance().doIdentityGet(new ZbjRequestEvent(ui, request, callback, showLoading));
    }


    /**
     * Sends a BaseRequest created here, so only the callback and the loading flag come from the
     * caller.
     */
    public void doGetMsgUnReadCount(ZbjDataCallBack<MsgUnreadMsgResponse> callback, boolean showLoading) {
        BaseRequest request = new BaseRequest();
        CommunityController.getInstance().doMsgUnReadCount(new ZbjRequestEvent(ui, request, callback, showLoading));
    }

    /**
     * Passes the caller's UserPriseListRequest to doMsgPingLunList. The result arrives as a
     * UserPriseListResponse, the same data type doGetUserPriseList delivers.
     */
    public void doGetMsgPingLun(UserPriseListRequest request, ZbjDataCallBack<UserPriseListResponse> callback, boolean
            showLoading) {
        CommunityController.getInstance().doMsgPingLunList(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }

    /**
     * showLoading is a Boolean object and is unboxed with booleanValue(). A null argument throws
     * NullPointerException before the ZbjRequestEvent is constructed, so no request is sent.
     */
    public void doGetUserNewsNoticeList(BaseRequest request, ZbjDataCallBack<CommunityNewsNoticeListResponse> callback, Boolean showLoading) {
        CommunityController.getInstance().doGetUserNewsNoticeList(new ZbjRequestEvent(this.ui, request, callback, showLoading.booleanValue()));
    }

    /**
     * Same unboxing rule as above: a null showLoading fails before the event exists.
     */
    public void doGetUserNewsUpdateNoticeList(NoticeUpdateRequest request, ZbjDataCallBack<CommunityNewsNoticeListResponse> callback, Boolean showLoading) {
        CommunityController.getInstance().doGetUserUpdateNewsNoticeList(new ZbjRequestEvent(this.ui, request, callback, showLoading.booleanValue()));
    }

    /**
     * Sends a PingLunRequest but expects a CommunityNewsNoticeListResponse, the same data type as
     * the two notice-list methods above.
     */
    public void doGetUserNewsUpdatePingLun(PingLunRequest request, ZbjDataCallBack<CommunityNewsNoticeListResponse> callback, Boolean showLoading) {
        CommunityController.getInstance().doGetUserUpdateNewsPingLun(new ZbjRequestEvent(this.ui, request, callback, showLoading.booleanValue()));
    }

    /**
     * Also unboxes a Boolean flag, so null is not an accepted value for showLoading.
     */
    public void doGetUserPriseList(BaseRequest request, ZbjDataCallBack<UserPriseListResponse> callback, Boolean showLoading) {
        CommunityController.getInstance().doGetUserpriseList(new ZbjRequestEvent(this.ui, request, callback, showLoading.booleanValue()));

    }

    /**
     * Sends a CommunityCircleRequest, a type doGetCommunityCirlce also accepts, but to
     * doGetUserHomePage. A null showLoading throws when it is unboxed.
     */
    public void deGetUserHomePage(CommunityCircleRequest request, ZbjDataCallBack<CommunityCircleResponse> callback, Boolean showLoading) {
        CommunityController.getInstance().doGetUserHomePage(new ZbjRequestEvent(this.ui, request, callback, showLoading.booleanValue()));
    }


    /**
     * Kept across calls so that shop dynamics page forward. It is created on first use; a call for
     * another shop starts again from page 1.
     */
    private ShopDynamicRequest dynamicRequest;

    /**
     * Example: calls for shop 7, shop 7, then shop 9 ask for page 1, then whatever next() sets,
     * then page 1 again because the shop id changed. Switching back to shop 7 also restarts at
     * page 1, since only one shop's position is remembered.
     */
    public void doGetShopDynamics(int shopId, ZbjDataCallBack<CommunityDynamicResponse> callback, boolean showLoading) {
        // Created once per CommunityLogic instance and reused afterwards, so paging position is
        // kept per instance, not shared between instances.
        if (dynamicRequest == null) {
            dynamicRequest = new ShopDynamicRequest();
        }
        // A page number of 0 marks a request that has not been sent yet. The first call for a shop
        // asks for page 1, and every later call for it moves on with next().
        if (dynamicRequest.getPageNo() == 0 || dynamicRequest.shopId != shopId) {
            // Resetting to 1 here means the page count for the previous shop is discarded, not
            // saved.
            dynamicRequest.setPageNo(1);
        } else {
            dynamicRequest.next();
        }
        dynamicRequest.setDynamicType(12);//店铺动态ID
        // The shop id is overwritten on each call, while the page number carries over from the
        // previous call for the same shop.
        dynamicRequest.setShopId(shopId);
        // The shared field itself is passed, not a new request, so the event holds the object
        // whose page and shop fields were just updated.
        CommunityController.getInstance().dogGetShopDynamicList(new ZbjRequestEvent(ui, dynamicRequest, callback, showLoading));
    }

    /**
     * Builds a fresh request from the caller's page values each time, with no paging state kept
     * between calls.
     */
    public void doGetUserCircleList(int pageNo, int pageSize, ZbjDataCallBack<TopicResponse> callback, boolean showLoading) {
        CircleRequest request = new CircleRequest();
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        // gambitType and type are fixed here, so successive calls differ only in pageNo and
        // pageSize.
        request.setGambitType("");
        request.setType(2);
        CommunityController.getInstance().doGetMyCircleList(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }


    /**
     * Passes the caller's CircleTopicCancelRequest straight to doCancelTopic. The outcome comes
     * back only as a JavaBaseResponse through the callback.
     */
    public void doCancelTopic(CircleTopicCancelRequest request, ZbjDataCallBack<JavaBaseResponse> callback, boolean showLoading) {
        CommunityController.getInstance().doCancelTopic(new ZbjRequestEvent(this.ui, request, callback, showLoading));
    }
}
