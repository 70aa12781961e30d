/*
 * Each method fills a request model and hands it on with the ui callback kept at construction.
 * Shop follow calls go to NewServerController, while the favourite lists, notice update, red
 * envelopes and head pictures go to UserFavoriteController. Notice queries go to a fresh
 * NoticeLogic, and the two quick-login steps go straight to Tina. Shop follows and favourite lists
 * read the token from UserCache when the request is built, and the lists also read the user id
 * there. The two favourite service lists keep their own page counters in this instance, so paging
 * one list does not move the other.
 */
package com.alvatia.bundle_user.logic;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_basic.notice.logic.NoticeLogic;
import com.alvatia.bundle_basic.notice.model.GetNoticeResponse;
import com.alvatia.bundle_basic.notice.model.GetUnreadNoticeNumberResponse;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.model.FavoriteIsShopResponse;
import com.alvatia.bundle_basic.user.model.GetUserFaceResponse;
import com.alvatia.bundle_basic.user.model.QuickLoginRequest;
import com.alvatia.bundle_basic.user.model.QuickLoginResponse;
import com.alvatia.bundle_basic.user.model.QuickLoginVerifyRequest;
import com.alvatia.bundle_user.controller.UserFavoriteController;
import com.alvatia.bundle_user.modle.ConcernLifeShopRequest;
import com.alvatia.bundle_user.modle.ConcernLifeShopResponse;
import com.alvatia.bundle_user.modle.FaceUrlRequest;
import com.alvatia.bundle_user.modle.FavoriteCompanyServiceResponse;
import com.alvatia.bundle_user.modle.FavoritePersonalServiceResponse;
import com.alvatia.bundle_user.modle.FavoriteServiceListRequest;
import com.alvatia.bundle_user.modle.NoticeUpdateRequest;
import com.alvatia.bundle_user.modle.NoticeUpdateResponse;
import com.alvatia.bundle_user.modle.UserCenterRedBagRequest;
import com.alvatia.bundle_user.modle.UserCenterRedBagResponse;
import com.alvatia.client.net.favority.FavoriteShopRequest;
import com.alvatia.model.controller.NewServerController;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

import java.util.List;

/**
 * The user logic of the user bundle: everything of bundle_basic's UserLogic, plus shop follows,
 * favourite lists, notices, red envelopes, head pictures and the quick (SMS) login.
 */
public class UserLogic extends com.alvatia.bundle_basic.user.logic.UserLogic {

    private static final int PAGE_SIZE = 10;
    /** favourite service list types: as the service page (2) and the personal service page (6) favourite */
    private static final int TYPE_COMPANY = 2;
    private static final int TYPE_PERSONAL = 6;

    /**
     * Kept as well as passed to the superclass, and used as the first argument of every
     * ZbjRequestEvent built here and of each NoticeLogic.
     */
    private final ZbjRequestCallBack ui;
    /**
     * Page counters for the two favourite service lists; both start at 1 and are reset by a call
     * with isNext false.
     */
    private int personalServicePage = 1;
    private int companyServicePage = 1;

    public UserLogic(ZbjRequestCallBack ui) {
        super(ui);
        this.ui = ui;
    }

    private FavoriteShopRequest shopRequest(long shopId) {
        FavoriteShopRequest request = new FavoriteShopRequest();
        // The follow request holds the shop id as an int, so the long is cast down; the token is
        // read from UserCache on every call.
        request.setFollowUserId((int) shopId);
        request.setToken(UserCache.getInstance().getToken());
        return request;
    }

    /** Whether the user follows the shop; type is kept for the callers' form. */
    public void doFavoriteIsShop(long shopId, int type, ZbjDataCallBack<FavoriteIsShopResponse> back, boolean showProgress) {
        // The type argument is not sent. Follow, add and delete all send the same request built by
        // shopRequest and differ only in the controller method they call.
        NewServerController.getInstance().doFavoriteIsShop(new ZbjRequestEvent(ui, shopRequest(shopId), back, showProgress));
    }

    public void doFavoriteAddShop(long shopId, int type, ZbjDataCallBack<JavaBaseResponse> back, boolean showProgress) {
        NewServerController.getInstance().doFavoriteAddShop(new ZbjRequestEvent(ui, shopRequest(shopId), back, showProgress));
    }

    public void doFavoriteDelShop(long shopId, int type, ZbjDataCallBack<JavaBaseResponse> back, boolean showProgress) {
        NewServerController.getInstance().doFavoriteDelShop(new ZbjRequestEvent(ui, shopRequest(shopId), back, showProgress));
    }

    /** Marks the notice qid as dealt with by managing the service serviceId. */
    public void doNoticeUpdate(String qid, String serviceId, ZbjDataCallBack<NoticeUpdateResponse> back) {
        NoticeUpdateRequest request = new NoticeUpdateRequest();
        request.qid = qid;
        request.serviceId = serviceId;
        // Sent without a progress indicator, as is doGetRedBag.
        UserFavoriteController.getInstance().doNoticeUpdate(new ZbjRequestEvent(ui, request, back, false));
    }

    public void doGetConcernLifeShopList(int pageNo, int pageSize, ZbjDataCallBack<ConcernLifeShopResponse> back, boolean showProgress) {
        ConcernLifeShopRequest request = new ConcernLifeShopRequest();
        request.pageNo = pageNo;
        request.pageSize = pageSize;
        UserFavoriteController.getInstance().doGetConcernLifeShopList(new ZbjRequestEvent(ui, request, back, showProgress));
    }

    /** Next page when isNext, else the first page again. */
    public void doFavoritePersonalService(boolean isNext, double lat, double lng,
                                         ZbjDataCallBack<FavoritePersonalServiceResponse> back, boolean showProgress) {
        // The counter moves when the request is built, not when the answer arrives. A reset call
        // asks for page 1, and two next calls then ask for pages 2 and 3, even if one of them
        // failed.
        personalServicePage = isNext ? personalServicePage + 1 : 1;
        FavoriteServiceListRequest request = serviceListRequest(TYPE_PERSONAL, personalServicePage);
        request.setLat(lat);
        request.setLng(lng);
        UserFavoriteController.getInstance().doGetFavoriteServiceList(new ZbjRequestEvent(ui, request, back, showProgress));
    }

    /** Next page when isNext, else the first page again. */
    public void doFavoriteCompanyService(boolean isNext, ZbjDataCallBack<FavoriteCompanyServiceResponse> back, boolean showProgress) {
        // Same paging as the personal list, but on its own counter and without a location.
        companyServicePage = isNext ? companyServicePage + 1 : 1;
        FavoriteServiceListRequest request = serviceListRequest(TYPE_COMPANY, companyServicePage);
        UserFavoriteController.getInstance().doGetFavoriteServiceList(new ZbjRequestEvent(ui, request, back, showProgress));
    }

    private FavoriteServiceListRequest serviceListRequest(int type, int page) {
        FavoriteServiceListRequest request = new FavoriteServiceListRequest();
        request.type = type;
        request.page = page;
        // Ten items a page, with the user id and token read from UserCache at each call.
        request.pageSize = PAGE_SIZE;
        request.setUserId(UserCache.getInstance().getUserId());
        request.setToken(UserCache.getInstance().getToken());
        return request;
    }

    public void doGetRedBag(int usageType, int validType, int pageNo, ZbjDataCallBack<UserCenterRedBagResponse> back) {
        UserCenterRedBagRequest request = new UserCenterRedBagRequest();
        request.usageType = usageType;
        request.validType = validType;
        request.pageNo = pageNo;
        // Unlike the favourite lists, the page number comes from the caller and nothing is kept
        // here.
        UserFavoriteController.getInstance().doGetRedBag(new ZbjRequestEvent(ui, request, back, false));
    }

    public void doGetNotice(boolean loadMore, ZbjDataCallBack<GetNoticeResponse> back, boolean showLoading) {
        // Each notice call builds a new NoticeLogic over the same ui.
        new NoticeLogic(ui).doGetNotice(loadMore, back, showLoading);
    }

    public void doGetUnReadNoticeNumber(String eventTypeId, ZbjDataCallBack<GetUnreadNoticeNumberResponse> back, boolean showLoading) {
        new NoticeLogic(ui).doGetUnReadNoticeNumber(eventTypeId, back, showLoading);
    }

    public void doReadNotice(String letterId, ZbjDataCallBack<JavaBaseResponse> back, boolean showLoading) {
        new NoticeLogic(ui).doReadNotice(letterId, back, showLoading);
    }

    public void doDelNotice(String letterId, ZbjDataCallBack<JavaBaseResponse> back, boolean showLoading) {
        new NoticeLogic(ui).doDelNotice(letterId, back, showLoading);
    }

    /** Head pictures of the given users. */
    public void doFuFace(List<Long> userIds, ZbjDataCallBack<GetUserFaceResponse> back, boolean showLoading) {
        FaceUrlRequest request = new FaceUrlRequest();
        request.userIds = userIds;
        UserFavoriteController.getInstance().doGetFaceUrl(new ZbjRequestEvent(ui, request, back, showLoading));
    }

    /** Sends the SMS code for the quick login. */
    public void doGetShortMsgVerifyCode(String mobile, final ZbjDataCallBack<JavaBaseResponse> back) {
        QuickLoginVerifyRequest request = new QuickLoginVerifyRequest();
        request.setUserMobile(mobile);
        // Tina's two callbacks are folded into the ZbjDataCallBack form. Success gives status 0
        // with the response, and failure gives -1 with a null response and the error message, so
        // back must not be null.
        Tina.build().call(request).callBack(new TinaSingleCallBack<JavaBaseResponse>() {
            @Override
            public void onSuccess(JavaBaseResponse response) {
                back.onComplete(0, response, null);
            }

            @Override
            public void onFail(TinaException exception) {
                back.onComplete(-1, null, exception.getErrorMsg());
            }
        }).request();
    }

    /** Logs in with the phone number and its SMS code. */
    public void doQuickLogin(String mobile, String verifyCode, final ZbjDataCallBack<QuickLoginResponse> back) {
        QuickLoginRequest request = new QuickLoginRequest();
        request.setUserMobile(mobile);
        request.setVerifyCode(verifyCode);
        // Uses the same status mapping as the SMS code request: 0 on success, and -1 with the
        // error message on failure.
        Tina.build().call(request).callBack(new TinaSingleCallBack<QuickLoginResponse>() {
            @Override
            public void onSuccess(QuickLoginResponse response) {
                back.onComplete(0, response, null);
            }

            @Override
            public void onFail(TinaException exception) {
                back.onComplete(-1, null, exception.getErrorMsg());
            }
        }).request();
    }
}
