/*
 * Builds request objects for account, login, payment, sharing, messaging and community calls,
 * wraps each in a ZbjRequestEvent with the ZbjRequestCallBack given to the constructor, and hands
 * it to the NewUserCenterController singleton. Some methods wrap the caller's callback in an inner
 * ZbjDataCallBack that first writes the result into UserCache, Settings, ZbjConfig or ZbjDataCache
 * and then forwards status, response and message unchanged. Password login keeps state: a doLogin
 * overload stores a LoginRequest in a field that login and getTicket both read, so getTicket
 * returns an empty string until that has happened. Many methods read the token from UserCache at
 * call time, so their requests follow the current sign-in state. Cached share text and a cached
 * city list let two methods answer without any network call.
 */
package com.alvatia.bundle_basic.user.logic;

import android.text.TextUtils;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.Base64;
import com.telnoren.base.utils.JsonHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.event.LoginSuccessEvent;
import com.alvatia.event.LogoutEvent;
import com.alvatia.base.BaseRequest;
import com.alvatia.model.base.BaseResponse;
import com.telnoren.platform.af.ImageResponse;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_basic.home.fragment.model.CitySiteRequest;
import com.alvatia.bundle_basic.home.fragment.model.CitySiteResponse;
import com.alvatia.bundle_basic.home.fragment.model.GetAboutCouponResponse;
import com.alvatia.bundle_basic.home.fragment.model.IndexCitySiteLocationResponse;
import com.alvatia.bundle_basic.home.fragment.model.IndexLocationRequest;
import com.alvatia.bundle_basic.home.fragment.model.IndexLocationResponse;
import com.alvatia.bundle_basic.notice.cache.NoticeCache;
import com.alvatia.bundle_basic.order.model.PromoteServerRequset;
import com.alvatia.bundle_basic.order.model.PromoteServerResponse;
import com.alvatia.bundle_basic.order.model.ServerClickRequst;
import com.alvatia.bundle_basic.setting.model.AppGetResponse;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.controller.NewUserCenterController;
import com.alvatia.bundle_basic.user.model.AllInterestResponse;
import com.alvatia.bundle_basic.user.model.AllServiceCityResponse;
import com.alvatia.bundle_basic.user.model.CaptchaBindRequest;
import com.alvatia.bundle_basic.user.model.CaptchaBindResponse;
import com.alvatia.bundle_basic.user.model.CaptchaRequest;
import com.alvatia.bundle_basic.user.model.CaptchaResponse;
import com.alvatia.bundle_basic.user.model.CertMobileRequest;
import com.alvatia.bundle_basic.user.model.ChangePwdRequest;
import com.alvatia.bundle_basic.user.model.CircleRequest;
import com.alvatia.bundle_basic.user.model.CircleTopicCancelRequest;
import com.alvatia.bundle_basic.user.model.CommunityNewsNoticeListResponse;
import com.alvatia.bundle_basic.user.model.IdentityRequest;
import com.alvatia.bundle_basic.user.model.IdentityResponse;
import com.alvatia.bundle_basic.user.model.IdentityUpdateRequest;
import com.alvatia.bundle_basic.user.model.InterestSaveRequest;
import com.alvatia.bundle_basic.user.model.IsExistPhoneResponse;
import com.alvatia.bundle_basic.user.model.LoginJavaResponse;
import com.alvatia.bundle_basic.user.model.LoginRequest;
import com.alvatia.bundle_basic.user.model.MainUserUpdateRequest;
import com.alvatia.bundle_basic.user.model.MsgRequest;
import com.alvatia.bundle_basic.user.model.MsgResponse;
import com.alvatia.bundle_basic.user.model.MsgUnreadMsgResponse;
import com.alvatia.bundle_basic.user.model.NoticeUpdateRequest;
import com.alvatia.bundle_basic.user.model.Notitleshare;
import com.alvatia.bundle_basic.user.model.PhoneVCodeRequest;
import com.alvatia.bundle_basic.user.model.PingLunRequest;
import com.alvatia.bundle_basic.user.model.ReSetPwdRequest;
import com.alvatia.bundle_basic.user.model.RedBagRequest;
import com.alvatia.bundle_basic.user.model.RedBagResponse;
import com.alvatia.bundle_basic.user.model.ScanCodeLoginRequest;
import com.alvatia.bundle_basic.user.model.SelectInterestResponse;
import com.alvatia.bundle_basic.user.model.SendLoginSmsCodeReuqest;
import com.alvatia.bundle_basic.user.model.ShopRequest;
import com.alvatia.bundle_basic.user.model.SinaWeiboShare;
import com.alvatia.bundle_basic.user.model.SystemTimeResponse;
import com.alvatia.bundle_basic.user.model.ThreeLoginRequest;
import com.alvatia.bundle_basic.user.model.ThreeLoginResponse;
import com.alvatia.bundle_basic.user.model.Titleshare;
import com.alvatia.bundle_basic.user.model.TopicResponse;
import com.alvatia.bundle_basic.user.model.UpdateFaceRequest;
import com.alvatia.bundle_basic.user.model.UpdateFaceResponse;
import com.alvatia.bundle_basic.user.model.UserAddInfoRequest;
import com.alvatia.bundle_basic.user.model.UserAddInfoResponse;
import com.alvatia.bundle_basic.user.model.UserCareRequest;
import com.alvatia.bundle_basic.user.model.UserCareResponse;
import com.alvatia.bundle_basic.user.model.UserFootPrintGetRequest;
import com.alvatia.bundle_basic.user.model.UserFootPrintGetResponse;
import com.alvatia.bundle_basic.user.model.UserFootPrintRequest;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.bundle_basic.user.model.UserInfoResponse;
import com.alvatia.bundle_basic.user.model.UserPriseListRequest;
import com.alvatia.bundle_basic.user.model.UserPriseListResponse;
import com.alvatia.bundle_basic.user.model.UserRegisterJavaRequest;
import com.alvatia.bundle_basic.user.model.UserRegisterResponse;
import com.alvatia.bundle_basic.user.model.UserSettleResponse;
import com.alvatia.bundle_basic.user.model.VCodeResponse;
import com.alvatia.client.net.user.VerificationCodeRequest;
import com.alvatia.bundle_basic.user.model.VerificationCodeResponse;
import com.alvatia.bundle_basic.user.model.VerificationResponse;
import com.alvatia.bundle_basic.user.model.VerifyLoginSmsCodeReuqest;
import com.alvatia.bundle_basic.web.model.ShareCallBackResponse;
import com.alvatia.bundle_community.model.CommunityCircleRequest;
import com.alvatia.bundle_community.model.CommunityCircleResponse;
import com.alvatia.bundle_pay.model.AllTrusteeshioRequest;
import com.alvatia.bundle_pay.model.AllTrusteeshipResponse;
import com.alvatia.bundle_pay.model.CompletePlayAgreeRequest;
import com.alvatia.bundle_pay.model.CompletePlayServiceRequest;
import com.alvatia.bundle_pay.model.CouponHostRequest;
import com.alvatia.bundle_pay.model.CouponResponse;
import com.alvatia.bundle_pay.model.PayCallbackRequest;
import com.alvatia.bundle_pay.model.PayFreeRequest;
import com.alvatia.bundle_pay.model.PayFreeResponse;
import com.alvatia.bundle_pay.model.PayOrderOutQueryRequest;
import com.alvatia.bundle_pay.model.PayOrderOutQueryResponse;
import com.alvatia.bundle_pay.model.PayOrderQueryRequest;
import com.alvatia.bundle_pay.model.PayOrderQueryResponse;
import com.alvatia.bundle_order.model.request.PayRequest;
import com.alvatia.bundle_order.model.response.PayResponse;
import com.alvatia.bundle_pay.model.TrusteeshioRequest;
import com.alvatia.bundle_server.model.GetImageCaptChaRequest;
import com.alvatia.client.onekeyshare.ShareCache;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.config.Settings;
import com.alvatia.config.ZbjConfig;
import com.alvatia.log.LogUtils;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;
import com.alvatia.net.ZbjResponse;
import com.alvatia.secure.ZbjSecureUtils;
import com.alvatia.widget.LoginProjectDialog;

import io.rong.eventbus.EventBus;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLogic {
    /**
     * Comma-separated field list that the no-argument doMainUser passes on, so UserCache.setUser
     * receives it together with the returned user data.
     */
    private final static String FIELD = "vip,username,address,mobile,balance," + "bigface,usermobile,nickname,face,selfinfo,good_eval,"
            + "lastestIncome,ability_num,isprovider,user_id,skill,webtoken,"
            + "ability,isfws,isgold,month_sub_num,month_bid_num,month_amount_sub,"
            + "month_amount_employ,month_amount_all,month_amount_pai,ability_score,"
            + "ability_diff,realstatus,vipname,viptime,is_mall,signlevel";
    /**
     * Goes into every ZbjRequestEvent this class builds; login also casts it to BaseActivity when
     * the server asks for a security check, so on that path it must be a BaseActivity.
     */
    private ZbjRequestCallBack ui;

    /**
     * One instance can be reused for many calls, but the password-login field below is shared by
     * all of them.
     */
    public UserLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    /**
     * Fetches the server time with an empty BaseRequest. getTicket takes its login timestamp from
     * ZbjConfig.getCurrentTime, the same class this result initializes.
     */
    public void doSysTime(final ZbjDataCallBack<SystemTimeResponse> uiCallBack, boolean isShowWaiting) {
        ZbjDataCallBack<SystemTimeResponse> c = new ZbjDataCallBack<SystemTimeResponse>() {

            @Override
            public void onComplete(int status, SystemTimeResponse ret, String errorMsg) {
                // initTime runs before the caller's callback, so code in that callback already
                // sees the new time; on any nonzero status nothing is stored.
                if (status == 0) {
                    ZbjConfig.initTime(ret.getData().getTime());
                }
                // Forwarded for every status, so the caller also learns of failures; a null
                // callback only skips this step.
                if (uiCallBack != null)
                    uiCallBack.onComplete(status, ret, errorMsg);
            }
        };
        NewUserCenterController.getInstance().doSysTime(
                new ZbjRequestEvent(ui, new BaseRequest(), c, isShowWaiting));
    }

    /**
     * The phone and yzm values become the request's vId and vType; no token is set here, unlike
     * doChangePwd.
     */
    public void doReSetPwd(String captcha, String newPwd, int phone, int yzm,
            ZbjDataCallBack<JavaBaseResponse> back, boolean isShowWaiting) {
        ReSetPwdRequest resetPwdRequest = new ReSetPwdRequest();
        resetPwdRequest.setCaptcha(captcha);
        resetPwdRequest.setNewPwd(newPwd);
        resetPwdRequest.setvId(phone);
        resetPwdRequest.setvType(yzm);
        NewUserCenterController.getInstance().doReSetPwd(
                new ZbjRequestEvent(ui, resetPwdRequest, back, isShowWaiting));
    }

    /**
     * Same fields as doReSetPwd plus an explicit token; the overload below fills that token from
     * UserCache.
     */
    public void doChangePwd(String captcha, String newPwd, String token, int phone, int yzm,
            ZbjDataCallBack<JavaBaseResponse> back, boolean isShowWaiting) {
        ChangePwdRequest changePwdRequest = new ChangePwdRequest();
        changePwdRequest.setCaptcha(captcha);
        changePwdRequest.setNewPwd(newPwd);
        changePwdRequest.setToken(token);
        changePwdRequest.setvId(phone);
        changePwdRequest.setvType(yzm);
        NewUserCenterController.getInstance().doChangePwd(
                new ZbjRequestEvent(ui, changePwdRequest, back, isShowWaiting));
    }

    /** Sends the verify code to the signed-in user's own phone (the user is named by the token). */
    public void doGetTokenVCode(ZbjDataCallBack<VCodeResponse> back, boolean isShowWaiting) {
        // The token is read when this is called, so signing in or out later has no effect on a
        // request already built.
        doGetTokenVCode(UserCache.getInstance().getToken(), back, isShowWaiting);
    }

    /** doChangePwd for the signed-in user. */
    public void doChangePwd(String captcha, String newPwd, int vId, int vType,
            ZbjDataCallBack<JavaBaseResponse> back, boolean isShowWaiting) {
        // Delegates with the cached token; vId and vType are passed through unchanged.
        doChangePwd(captcha, newPwd, UserCache.getInstance().getToken(), vId, vType, back, isShowWaiting);
    }

    /**
     * Whatever string arrives as type is stored as the request token; the overload above passes
     * the cached user token.
     */
    public void doGetTokenVCode(String type, ZbjDataCallBack<VCodeResponse> back,
            boolean isShowWaiting) {
        BaseRequest request = new BaseRequest();
        request.setToken(type);
        NewUserCenterController.getInstance().doGetTokenVCode(
                new ZbjRequestEvent(ui, request, back, isShowWaiting));
    }

    /**
     * 获取定位城市
     * 
     * @param lon
     * @param lat
     * @param uiCallBack
     * @param isShowWaiting
     */
    public void doGetUserCity(double lon, double lat,
            ZbjDataCallBack<IndexLocationResponse> uiCallBack, boolean isShowWaiting) {
        // Coordinates go into an IndexLocationRequest; doGetUserIsCitySite below builds the same
        // request but calls a different controller method with a different response type.
        IndexLocationRequest request = new IndexLocationRequest();
        request.setLat(lat);
        request.setLon(lon);
        NewUserCenterController.getInstance().doGetUserCity(
                new ZbjRequestEvent(ui, request, uiCallBack, isShowWaiting));
    }

    /**
     * 定位城市是否有分站
     * 
     * @param lon
     * @param lat
     * @param uiCallBack
     * @param isShowWaiting
     */
    public void doGetUserIsCitySite(double lon, double lat,
            ZbjDataCallBack<IndexCitySiteLocationResponse> uiCallBack, boolean isShowWaiting) {
        // Same request shape as doGetUserCity, so the two differ only in the controller call and
        // in how the response is parsed.
        IndexLocationRequest request = new IndexLocationRequest();
        request.setLat(lat);
        request.setLon(lon);
        NewUserCenterController.getInstance().doGetUserIsCitySite(
                new ZbjRequestEvent(ui, request, uiCallBack, isShowWaiting));
    }

    public void doGetUserCitySite(ZbjDataCallBack<CitySiteResponse> uiCallBack, boolean isShowWaiting) {
        // The request carries no parameters set here, only whatever CitySiteRequest sets by
        // itself.
        CitySiteRequest request = new CitySiteRequest();
        NewUserCenterController.getInstance().doGetUserCitySite(
                new ZbjRequestEvent(ui, request, uiCallBack, isShowWaiting));
    }

    /**
     * The bind request always carries the cached token together with the code, its id and its
     * type, so it targets the signed-in account.
     */
    public void doBindPhone(String verifyCode, String id, String verifyType,
            ZbjDataCallBack<JavaBaseResponse> uiCallBack, boolean isShowWaiting) {
        CertMobileRequest request = new CertMobileRequest();
        request.setToken(UserCache.getInstance().getToken());
        request.setVerifyCode(verifyCode);
        request.setVerifyId(id);
        request.setVerifyType(verifyType);
        NewUserCenterController.getInstance().doBindPhone(
                new ZbjRequestEvent(ui, request, uiCallBack, isShowWaiting));
    }

    /**
     * Session id and user key go into the verify request sent through doLoginProjectSmsCodeVer;
     * doSendLoginSmsCode below sends the same pair to request the code.
     */
    public void doVerifySmsCode(String sessionId, String userKey,
            ZbjDataCallBack<VerificationResponse> uiCallBack, boolean isShowWaiting) {
        VerifyLoginSmsCodeReuqest request = new VerifyLoginSmsCodeReuqest();
        request.setSecureLoginSessionId(sessionId);
        request.setUserKey(userKey);
        NewUserCenterController.getInstance().doLoginProjectSmsCodeVer(
                new ZbjRequestEvent(ui, request, uiCallBack, isShowWaiting));
    }

    /**
     * The two values are assigned straight to public fields of the request rather than through
     * setters.
     */
    public void doSendLoginSmsCode(String mSessionId, String mUserKey,
            ZbjDataCallBack<BaseResponse> uiCallBack, boolean isShowWaiting) {
        SendLoginSmsCodeReuqest request = new SendLoginSmsCodeReuqest();
        request.secureLoginSessionId = mSessionId;
        request.userKey = mUserKey;
        NewUserCenterController.getInstance().doSendLoginProjectSmsCodeVer(
                new ZbjRequestEvent(ui, request, uiCallBack, isShowWaiting));
    }

    /** 修改个人信息 */
    public void doMainUserUpdate(String newNickName,
            ZbjDataCallBack<JavaBaseResponse> uiCallBack, boolean isShowWaiting) {
        // Only the new nickname is set; this method adds no token.
        MainUserUpdateRequest request = new MainUserUpdateRequest();
        request.setNewNickName(newNickName);
        NewUserCenterController.getInstance().doMainUserUpdate(
                new ZbjRequestEvent(ui, request, uiCallBack, isShowWaiting));
    }

    /** 获取用户信息 */
    public void doMainUser(ZbjDataCallBack<UserInfoResponse> uiCallBack, boolean isShowWaiting) {
        // Uses the fixed FIELD list, so every caller of this overload stores the same set of
        // fields.
        doMainUser(FIELD, uiCallBack, isShowWaiting);
    }

    /** 获取用户城市,分站等信息  */
    public void doUserAddInfo(ZbjDataCallBack<UserAddInfoResponse> uiCallBack, boolean isShowWaiting) {
        UserAddInfoRequest request = new UserAddInfoRequest();
        // The mode string is fixed, so every call asks for the same combination of data.
        request.setMode("1|2|3");
        NewUserCenterController.getInstance().doUserAddInfo(
                new ZbjRequestEvent(ui, request, uiCallBack, isShowWaiting));
    }

    /** 发送短信验证码 */
    public void doGetPhoneVCode(String phoneNo, ZbjDataCallBack<VCodeResponse> uiCallBack, boolean isShowWaiting) {
        // Unlike doRegisterCaptcha, this request also carries the cached token next to the phone
        // number.
        PhoneVCodeRequest request = new PhoneVCodeRequest();
        request.setPhoneNo(phoneNo);
        request.setToken(UserCache.getInstance().getToken());
        NewUserCenterController.getInstance().doGetPhoneVCode(
                new ZbjRequestEvent(ui, request, uiCallBack, isShowWaiting));
    }

    /**
     * Fetches the current user's profile and, on success, writes it into UserCache before the
     * caller hears about it.
     */
    private void doMainUser(final String filed, final ZbjDataCallBack<UserInfoResponse> uiCallBack,
            boolean isShowWaiting) {
        // TextUtils.isEmpty is true for both null and "", so with no signed-in user no request is
        // sent and the callback gets status 4 with a null response and a null message.
        if (TextUtils.isEmpty(UserCache.getInstance().getToken())) {
            if (uiCallBack != null) {
                uiCallBack.onComplete(4, null, null);
            }
        } else {
            BaseRequest request = new BaseRequest();
            request.setToken(UserCache.getInstance().getToken());
            // The wrapper updates the caches first, so the caller's callback can read the new user
            // from UserCache.
            ZbjDataCallBack<UserInfoResponse> c = new ZbjDataCallBack<UserInfoResponse>() {

                @Override
                public void onComplete(int status, UserInfoResponse ret, String errorMsg) {
                    if (status == 0) {
                        // A success status with no body or no data leaves the caches unchanged but
                        // is still forwarded.
                        if (ret != null && ret.getData() != null) {
                            // The same user id goes to the click-statistics page value and to
                            // UserCache, and the user data is stored together with the field list.
                            ZbjClickManager.getInstance().setPageValue(ret.getData().getUser_id());
                            UserCache.getInstance().setUserId(ret.getData().getUser_id());
                            UserCache.getInstance().setUser(filed, ret.getData());
                        }
                    }
                    // Forwarded for every status, including failures.
                    if (uiCallBack != null)
                        uiCallBack.onComplete(status, ret, errorMsg);
                }
            };
            NewUserCenterController.getInstance().doMainUser(
                    new ZbjRequestEvent(ui, request, c, isShowWaiting));
        }
    }

    /** 第三登录 */
    public void doThreeLogin(final String oauthToken,
            final String oauthType, final String openId,
            final ZbjDataCallBack<ThreeLoginResponse> uiCallBack, boolean isShowWaiting) {

        // The OAuth access token, type and open id go into a ThreeLoginRequest; the wrapper below
        // stores them in Settings only after the server answers.
        ThreeLoginRequest request = new ThreeLoginRequest();
        request.setAccessToken(oauthToken);
        request.setQauthType(oauthType);
        request.setUid(openId);
        ZbjDataCallBack<ThreeLoginResponse> c = new ZbjDataCallBack<ThreeLoginResponse>() {
            @Override
            public void onComplete(int status, ThreeLoginResponse ret, String errorMsg) {
                // The Settings OAuth values and the third-party flag are stored whenever data is
                // present, even if the token that comes back is empty.
                if (status == 0 && ret != null) {
                    if (ret.getData() != null) {
                        Settings.setOauth_token(oauthToken);
                        Settings.setOauth_type(oauthType);
                        Settings.setOpenid(openId);
                        Settings.setIsThreeLogin(true);
                        // Makes sure UserCache holds a UserInfo object so the token update below
                        // has one to write into.
                        if (UserCache.getInstance().getUser() == null)
                            UserCache.getInstance().setUser(new UserInfo());
                        // Only a non-empty token replaces the cached user id, token and user key;
                        // otherwise the earlier values stay.
                        if (ret.getData().getToken() != null
                                && !ret.getData().getToken().equals("")) {
                            UserCache.getInstance().setUserId(ret.getData().getUserId());
                            UserCache.getInstance().setToken(ret.getData().getToken());
                            if (UserCache.getInstance().getUser() != null) {
                                UserCache.getInstance().updateUserToken(ret.getData().getToken());
                            }
                            // A null user key is stored as ""; otherwise it is URL-encoded, so a
                            // key "a b+c" is stored as "a+b%2Bc".
                            String newUserkey = ret.getData().getUserkey() == null ? ""
                                    : URLEncoder.encode(ret.getData().getUserkey());
                            // The encoded key goes to both UserCache and Settings, so the two stay
                            // equal.
                            UserCache.getInstance().setUserkey(newUserkey);
                            Settings.setUserkey(newUserkey);
                        }
                    }
                }
                // Forwarded for every status and response, whether or not anything was cached.
                if (uiCallBack != null)
                    uiCallBack.onComplete(status, ret, errorMsg);
            }
        };
        NewUserCenterController.getInstance().doThreeLogin(
                new ZbjRequestEvent(ui, request, c, isShowWaiting));
    }

    /**
     * Shared by both doLogin overloads, login and getTicket; each doLogin replaces it, and the
     * login dialog callbacks read whichever request it holds when they fire.
     */
    private LoginRequest loginRequest;

    /**
     * Fills account, password, seed and captcha without setting dk, then starts login.
     */
    public void doLogin(String account, String password, String seed,
            String captcha, final ZbjDataCallBack<LoginJavaResponse> uiCallBack,
            boolean isShowWaiting) {

        loginRequest = new LoginRequest();
        loginRequest.setAccount(account);
        loginRequest.setPwd(password);
        loginRequest.setSeed(seed);
        loginRequest.setCaptcha(captcha);
        login(uiCallBack, isShowWaiting);
    }

    /** The password login of LoginPresenterImpl, which also hands over the page's device fingerprint (dk). */
    public void doLogin(String account, String password, String seed, String captcha, String pzs,
            final ZbjDataCallBack<LoginJavaResponse> uiCallBack, boolean isShowWaiting) {
        // A fresh request each time, so dk and all other values never carry over from an earlier
        // attempt.
        loginRequest = new LoginRequest();
        loginRequest.setAccount(account);
        loginRequest.setPwd(password);
        loginRequest.setSeed(seed);
        loginRequest.setCaptcha(captcha);
        loginRequest.setDk(pzs);
        login(uiCallBack, isShowWaiting);
    }

    /**
     * Sends the scanned login key on its own; no token is added here.
     */
    public void sanCodeLoginWeb(String loginKey, ZbjDataCallBack<JavaBaseResponse> uiCallBack, boolean isShowWaiting) {
        ScanCodeLoginRequest request = new ScanCodeLoginRequest();
        request.setLoginKey(loginKey);
        NewUserCenterController.getInstance().doScanCodeLogin(new ZbjRequestEvent(ui, request, uiCallBack, isShowWaiting));
    }

    /**
     * Sends the stored loginRequest with an extra JSON string holding the ticket, and on success
     * caches the credentials, token and user key, possibly after a security dialog.
     */
    private void login(final ZbjDataCallBack<LoginJavaResponse> uiCallBack, boolean isShowWaiting) {
        // Must run after loginRequest is set; it also stamps the current timestamp onto that
        // field.
        String ticket = getTicket();
        JSONObject json = new JSONObject();
        try {
            // The ticket is always added, and is "" when there is no login request.
            json.put("jpcode", ticket);
            // Seed and captcha are added only when non-empty, so a plain login without an image
            // code sends neither key.
            if (!ZbjStringUtils.isEmpty(loginRequest.getSeed())) {
                json.put("seed", loginRequest.getSeed());
            }
            if (!ZbjStringUtils.isEmpty(loginRequest.getCaptcha())) {
                json.put("captcha", loginRequest.getCaptcha());
            }
            // dk is always put; org.json drops the key when the value is null, so a login without
            // dk sends no dk entry.
            json.put("dk", loginRequest.getDk());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ZbjDataCallBack<LoginJavaResponse> c = new ZbjDataCallBack<LoginJavaResponse>() {
            @Override
            public void onComplete(int status, LoginJavaResponse ret, String errorMsg) {
                // Caches are touched only when the status is 0, data is present and a callback
                // exists; with a null callback nothing is stored at all.
                if (status == 0 && uiCallBack != null && ret.getData() != null) {
                    // When the server asks for a security check, the result is held back until the
                    // user confirms or cancels in the dialog shown on the activity.
                    if (ret.getData().isOnSecurity()) {
                        ((BaseActivity) ui).showLoginProjectDialog(ret, new LoginProjectDialog.CallBack() {

                            @Override
                            public void onEnsure(VerificationResponse vResp) {
                                // The token comes from the verification response, not from the
                                // login response.
                                String token = vResp.getData().getToken();
                                // Password and account are read from the field at this moment, so
                                // a newer doLogin before the user confirms would change what is
                                // saved.
                                Settings.setMyPwd(loginRequest.getPwd());
                                Settings.setUserName(loginRequest.getAccount());
                                if (UserCache.getInstance().getUser() == null) {
                                    UserCache.getInstance().setUser(new UserInfo());
                                }
                                if (token != null && !token.equals("")) {
                                    // The numeric user id is turned into a string by appending an
                                    // empty string.
                                    UserCache.getInstance().setUserId(vResp.getData().getUserId() + "");
                                    UserCache.getInstance().setToken(token);
                                    if (UserCache.getInstance().getUser() != null) {
                                        UserCache.getInstance().updateUserToken(token);
                                    }
                                    String newUserkey = vResp.getData().getUserkey() == null ? ""
                                            : URLEncoder.encode(vResp.getData().getUserkey());
                                    UserCache.getInstance().setUserkey(newUserkey);
                                    Settings.setUserkey(newUserkey);
                                }
                                // The caller receives the original login response, status and
                                // message, not the verification response.
                                uiCallBack.onComplete(status, ret, errorMsg);
                                // Posted as sticky after the callback, so subscribers that
                                // register later still receive the login event.
                                EventBus.getDefault().postSticky(new LoginSuccessEvent());
                            }

                            @Override
                            public void onCancel() {
                                // Sends a logout request with no callback and with the waiting
                                // indicator on, then clears local state right away without waiting
                                // for the reply.
                                doLoginOut(null, true);
                                // The username is saved as the last one used before the user
                                // object is cleared.
                                if (UserCache.getInstance().getUser() != null &&
                                        UserCache.getInstance().getUser().getUsername() != null)
                                    Settings.setLastUserName(UserCache.getInstance().getUser().getUsername());
                                // Clears the cached user, both notice caches and the saved user
                                // info.
                                UserCache.getInstance().setUser(null);
                                NoticeCache.getInstance().setUserNotice(null);
                                Settings.saveUserInfo(null);
                                NoticeCache.getInstance().setNotice(null);
                                // createInstance must come before getInstance so that sync has a
                                // manager; then all web cookies are removed.
                                CookieSyncManager.createInstance(((BaseActivity) ui));
                                CookieManager.getInstance().setAcceptCookie(true);
                                CookieManager.getInstance().removeAllCookie();
                                CookieSyncManager.getInstance().sync();
                                // Sticky, so screens created after the cancel also see the logout.
                                EventBus.getDefault().postSticky(new LogoutEvent());
                            }
                        });
                    } else {
                        // Same caching as onEnsure, but the token, user id and user key are taken
                        // straight from the login response.
                        Settings.setMyPwd(loginRequest.getPwd());
                        Settings.setUserName(loginRequest.getAccount());
                        if (UserCache.getInstance().getUser() == null) {
                            UserCache.getInstance().setUser(new UserInfo());
                        }
                        // An empty token leaves the cached token and user key as they were, yet
                        // the callback and the login event still fire.
                        if (ret.getData().getToken() != null
                                && !ret.getData().getToken().equals("")) {
                            UserCache.getInstance().setUserId(ret.getData().getUserId());
                            UserCache.getInstance().setToken(ret.getData().getToken());
                            if (UserCache.getInstance().getUser() != null) {
                                UserCache.getInstance().updateUserToken(ret.getData().getToken());
                            }
                            String newUserkey = ret.getData().getUserkey() == null ? ""
                                    : URLEncoder.encode(ret.getData().getUserkey());
                            UserCache.getInstance().setUserkey(newUserkey);
                            Settings.setUserkey(newUserkey);
                        }
                        // The callback runs before the event is posted, so the caller sees the
                        // result first.
                        uiCallBack.onComplete(status, ret, errorMsg);
                        EventBus.getDefault().postSticky(new LoginSuccessEvent());
                    }
                } else {
                    // Failures, empty data and a null callback all end here with the response
                    // passed through unchanged.
                    if (uiCallBack != null)
                        uiCallBack.onComplete(status, ret, errorMsg);
                }
            }
        };
        // The controller gets the login request and the JSON string built above as two separate
        // arguments.
        NewUserCenterController.getInstance().doLogin(
                new ZbjRequestEvent(ui, loginRequest, c, isShowWaiting), json.toString());
    }

    /**
     * Registers with mobile, password, code id and captcha; on success the new token and user id
     * are cached and saved.
     */
    public void doJavaRegist(String mobile, String pwd, String vid,
            String captcha, final ZbjDataCallBack<UserRegisterResponse> uiCallBack, boolean isShowWaiting) {
        UserRegisterJavaRequest request = new UserRegisterJavaRequest();
        request.setMobile(mobile);
        request.setPwd(pwd);
        request.setCaptcha(captcha);
        request.setVid(vid);
        ZbjDataCallBack<UserRegisterResponse> c = new ZbjDataCallBack<UserRegisterResponse>() {

            @Override
            public void onComplete(int status, UserRegisterResponse ret, String errorMsg) {
                if (status == 0) {
                    // Reads the public data field without a null check, so a status-0 response is
                    // expected to carry data.
                    String token = ret.data.getToken();
                    String user_id = ret.data.getUser_id();
                    UserCache.getInstance().setToken(token);
                    UserCache.getInstance().setUserId(user_id);
                    // This UserInfo is the fully qualified model class, not the imported one
                    // stored in UserCache, and it carries only the token and user id.
                    com.alvatia.model.user.UserInfo user = new com.alvatia.model.user.UserInfo();
                    user.setToken(token);
                    user.setUser_id(user_id);
                    Settings.saveUserInfo(user);
                    ZbjClickManager.getInstance().setPageValue(user_id);
                }
                if (uiCallBack != null)
                    uiCallBack.onComplete(status, ret, errorMsg);
            }
        };
        NewUserCenterController.getInstance().doJavaRegist(
                new ZbjRequestEvent(ui, request, c, isShowWaiting));
    }

    /**
     * Builds the login ticket: the request, without dk, is serialized, encrypted by jmqqold,
     * Base64-encoded and URL-encoded.
     */
    public String getTicket() {
        String result = "";
        // Without a prior doLogin the ticket is the empty string.
        if (loginRequest == null) {
            return result;
        }
        long time = ZbjConfig.getCurrentTime();
        // The timestamp is written to the shared field before cloning, so the copy carries it and
        // the field keeps it too.
        loginRequest.setTimestamp(time + "");
        LoginRequest loginRequest = this.loginRequest.clone();
        if (loginRequest != null) {
            // dk is cleared only on the copy, so the ticket leaves it out while login still sends
            // it in its own JSON.
            loginRequest.setDk(null);
        } else {
            // If clone returns null, a copy is built by hand from the account, password, timestamp
            // and OAuth fields; seed and captcha are not copied.
            loginRequest = new LoginRequest();
            loginRequest.setAccount(this.loginRequest.getAccount());
            loginRequest.setPwd(this.loginRequest.getPwd());
            loginRequest.setTimestamp(this.loginRequest.getTimestamp());
            loginRequest.setOauthtoken(this.loginRequest.getOauthtoken());
            loginRequest.setOauthtype(this.loginRequest.getOauthtype());
            loginRequest.setOpenid(this.loginRequest.getOpenid());
        }

        // The JSON text is passed through JsonHelper.toJson a second time, and only that second
        // result is encrypted.
        String json = JsonHelper.toJson(loginRequest);
        json = JsonHelper.toJson(json);
        String jm = "";
        try {
            // Empty JSON skips encryption, leaving jm as "" and the ticket as "".
            if (!ZbjStringUtils.isEmpty(json))
                jm = Base64.encodeBytes(ZbjSecureUtils.getInstance()
                        .jmqqold(json.getBytes("utf-8")));
        } catch (UnsupportedEncodingException e) {

        }
        // Base64 output can hold "+", "/" and "=", which become "%2B", "%2F" and "%3D", so "ab+/="
        // turns into "ab%2B%2F%3D".
        result = URLEncoder.encode(jm);
        return result;
    }

    /**
     * 获取图片验证码
     * 
     * @param seed
     * @param uiCallBack
     * @param isShowWaiting
     */
    public void doGetCaptcha(String seed, final ZbjDataCallBack<ImageResponse> uiCallBack,
            boolean isShowWaiting) {
        // The seed links the fetched image to a later login or register request; the wrapper turns
        // the raw response into an ImageResponse.
        GetImageCaptChaRequest request = new GetImageCaptChaRequest();
        request.setSeed(seed);
        ZbjDataCallBack<ZbjResponse> c = new ZbjDataCallBack<ZbjResponse>() {

            @Override
            public void onComplete(int status, ZbjResponse ret, String errorMsg) {
                // On success the caller gets status 0, an ImageResponse holding only the bitmap,
                // and an empty message.
                if (status == 0) {
                    ImageResponse imageResponse = new ImageResponse();
                    imageResponse.setBitmap(ret.getBitmap());
                    if (uiCallBack != null)
                        uiCallBack.onComplete(0, imageResponse, "");
                } else {
                    // On failure the response passed on is null and the original status and
                    // message are kept.
                    if (uiCallBack != null)
                        uiCallBack.onComplete(status, null, errorMsg);
                }
            }
        };
        NewUserCenterController.getInstance().doGetCaptcha(
                new ZbjRequestEvent(ui, request, c, isShowWaiting));
    }

    /** 获取短信验证码 */
    public void doRegisterCaptcha(String account, ZbjDataCallBack<CaptchaResponse> callBack, boolean isShowWaiting) {
        // Only the mobile number is sent; no token is added.
        CaptchaRequest request = new CaptchaRequest();
        request.setMobile(account);
        NewUserCenterController.getInstance().doRegisterCaptcha(new ZbjRequestEvent(ui, request, callBack, isShowWaiting));
    }

    /** 登出 */
    public void doLoginOut(ZbjDataCallBack<JavaBaseResponse> callBack, boolean isShowWaiting) {
        // Only tells the server; clearing the local caches is left to the caller, as the login
        // dialog's cancel branch does.
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setToken(UserCache.getInstance().getToken());
        NewUserCenterController.getInstance().doLoginOut(new ZbjRequestEvent(ui, baseRequest, callBack, isShowWaiting));
    }

    /** 上传头像 */
    public void doUpdateFace(File image, ZbjDataCallBack<UpdateFaceResponse> callBack, boolean isShowWaiting) {
        // The image is sent under the multipart key "file" together with the cached token.
        UpdateFaceRequest request = new UpdateFaceRequest();
        HashMap<String, File> files = new HashMap<String, File>();
        files.put("file", image);
        request.setMap(files);
        request.setToken(UserCache.getInstance().getToken());
        NewUserCenterController.getInstance().doUpdateFace(new ZbjRequestEvent(ui, request, callBack, isShowWaiting));
    }

    /** 支付状态查询 */
    public void doGetOutQueryOrderInfo(String id, ZbjDataCallBack<PayOrderOutQueryResponse> callBack, boolean isShowWaiting) {
        // The id becomes the out-trade number, sent with the cached token through
        // dodogetQueryOrderInfo.
        PayOrderOutQueryRequest queryRequest = new PayOrderOutQueryRequest();
        queryRequest.setOutTradeNo(id);
        queryRequest.setToken(UserCache.getInstance().getToken());
        NewUserCenterController.getInstance().dodogetQueryOrderInfo(new ZbjRequestEvent(ui, queryRequest, callBack, isShowWaiting));
    }

    /** 支付状态查询 */
    public void doPayOrderQuery(String taskid, final ZbjDataCallBack<PayOrderQueryResponse> uiCallBack, boolean isShowWaiting) {
        // The wrapper only forwards the result, so the caller's callback may be null without harm.
        PayOrderQueryRequest queryRequest = new PayOrderQueryRequest();
        queryRequest.taskId = taskid;
        ZbjDataCallBack<PayOrderQueryResponse> c = new ZbjDataCallBack<PayOrderQueryResponse>() {
            @Override
            public void onComplete(int status, PayOrderQueryResponse ret, String errorMsg) {
                if (uiCallBack != null) {
                    uiCallBack.onComplete(status, ret, errorMsg);
                }
            }
        };
        NewUserCenterController.getInstance().doPayQueryOrder(new ZbjRequestEvent(ui, queryRequest, c, isShowWaiting));
    }

    /** 支付  担保  */
    public void doGetPayFreeInfo(PayFreeRequest freeRequest, ZbjDataCallBack<PayFreeResponse> callBack, boolean isShowWaiting) {
        // Writes the cached token into the caller's own request object before sending it.
        freeRequest.setToken(UserCache.getInstance().getToken());
        NewUserCenterController.getInstance().dogetPayFreeInfo(new ZbjRequestEvent(ui, freeRequest, callBack, isShowWaiting));
    }

    /** 支付  担保  */
    public void doPayTrusteeship(PayRequest payRequest, ZbjDataCallBack<PayResponse> callBack, boolean isShowWaiting){
        // The request is sent exactly as given; no token is added here.
        NewUserCenterController.getInstance().doPayTrusteeship(new ZbjRequestEvent(ui, payRequest, callBack, isShowWaiting));
    }

    /** 支付 通知 */
    public void doPayCallbackTrusteeship(int taskId, ZbjDataCallBack<JavaBaseResponse> callBack, boolean isShowWaiting) {
        // The task id is the only field set on the callback request.
        PayCallbackRequest request = new PayCallbackRequest();
        request.setTaskId(taskId);
        NewUserCenterController.getInstance().doPayCallbackTrusteeship(new ZbjRequestEvent(ui, request, callBack, isShowWaiting));
    }

    /** 点击广告  */
    public void doServerClick(String id,String type, ZbjDataCallBack<IsExistPhoneResponse> back,boolean isShowWaiting) {
        // The imei field is filled from ZbjClickManager.getUUID(null), next to the ad id, type and
        // cached token.
        ServerClickRequst request = new ServerClickRequst();
        request.setToken(UserCache.getInstance().getToken());
        request.setAdId(id);
        request.setImei(ZbjClickManager.getInstance().getUUID(null));
        request.setType(type);
        NewUserCenterController.getInstance().doServerClick(new ZbjRequestEvent(ui, request, back, isShowWaiting));
    }

    /** 分享  */
    public void doShareContent(final ZbjDataCallBack<BaseResponse> uiCallBack, boolean isShowWaiting) {
        // The cached share text is used only if createShare can parse all three share parts from
        // it; then the caller gets status 0, a null response and an empty message without any
        // request.
        String shareContent = com.alvatia.cache.ZbjDataCache.getInstance().getStringData(DataCacheConfig.SHARE_KEY);
        if(!TextUtils.isEmpty(shareContent) && createShare(shareContent)){
            if (uiCallBack != null)uiCallBack.onComplete(0, null, "");
        }else{
            BaseRequest request = new BaseRequest();
            ZbjDataCallBack<UserInfoResponse> c = new ZbjDataCallBack<UserInfoResponse>() {
                @Override
                public void onComplete(int status, UserInfoResponse u, String content) {
                    // The third callback argument is the raw reply text; unless it contains
                    // "simplexml_load_file" it is parsed into ShareCache and stored, even if
                    // parsing fails.
                    if(!content.contains("simplexml_load_file")){
                        createShare(content);
                        com.alvatia.cache.ZbjDataCache.getInstance().saveStringData(DataCacheConfig.SHARE_KEY, content);
                    }
                    // Forwarded for every status, with the raw text as the message.
                    if (uiCallBack != null) {
                        uiCallBack.onComplete(status, u, content);
                    }
                }
            };
            NewUserCenterController.getInstance().doShareContent(new ZbjRequestEvent(ui, request, c, isShowWaiting));
        }
    }

    /** 分享需要调用的接口  */
    public void doShare(ShareRequest request, ZbjDataCallBack<ShareCallBackResponse> callBack, boolean isShowWaiting) {
        // Only the exact value "WechatMoments" is renamed to "WechatMoment" on the caller's
        // request object; any other platform name is sent unchanged.
        if(request.getPlatfrom().equals("WechatMoments")){
            request.setPlatfrom("WechatMoment");
        }
        NewUserCenterController.getInstance().doShare(new ZbjRequestEvent(ui, request, callBack, isShowWaiting));
    }

    /** 获取全部托管交易 */
    public void doPayGetAllTrusteeshipOrder(AllTrusteeshioRequest queryRequest, ZbjDataCallBack<AllTrusteeshipResponse> callBack, boolean isShowWaiting) {
        // Sent as given, with no token; the on-sale variant below adds one.
        NewUserCenterController.getInstance().doPayGetAllTrusteeshipOrder(new ZbjRequestEvent(ui, queryRequest, callBack, isShowWaiting));
    }

    /** 获取在售托管交易 */
    public void doPayGetTrusteeshipOrder(TrusteeshioRequest queryRequest, ZbjDataCallBack<AllTrusteeshipResponse> callBack, boolean isShowWaiting) {
        // The cached token is written into the caller's request object before sending.
        queryRequest.setToken(UserCache.getInstance().getToken());
        NewUserCenterController.getInstance().doPayGetTrusteeshipOrder(new ZbjRequestEvent(ui, queryRequest, callBack, isShowWaiting));
    }

    /** 查看红包 */
    public void doGetCoupone(CouponHostRequest couponRequest, ZbjDataCallBack<CouponResponse> callBack, boolean isShowWaiting) {
        // Same pattern: the caller's request gains the cached token, then is sent.
        couponRequest.setToken(UserCache.getInstance().getToken());
        NewUserCenterController.getInstance().doGetCoupone(new ZbjRequestEvent(ui, couponRequest, callBack, isShowWaiting));
    }

    /** 服务详情 */
    public void doGetPromoteServerById(String providerId, ZbjDataCallBack<PromoteServerResponse> callBack, boolean isShowWaiting) {
        // An empty request is sent and the provider id goes to the controller as a separate
        // argument.
        PromoteServerRequset serverRequest = new PromoteServerRequset();
        NewUserCenterController.getInstance().doGetPromoteServerById(new ZbjRequestEvent(ui, serverRequest, callBack, isShowWaiting), providerId);
    }

    /** 服务详情 */
    public void doGetPromoteServerByName(String providerName, ZbjDataCallBack<PromoteServerResponse> callBack, boolean isShowWaiting) {
        // Same as the id lookup, but with the provider name as the separate argument.
        PromoteServerRequset serverRequest = new PromoteServerRequset();
        NewUserCenterController.getInstance().doGetPromoteServerByName(new ZbjRequestEvent(ui, serverRequest, callBack, isShowWaiting), providerName);
    }

    /** 确认完成 */
    public void doCompletePlaySure(CompletePlayAgreeRequest playRequest, ZbjDataCallBack<BaseResponse> callBack, boolean isShowWaiting) {
        // Passed through unchanged to doCompletePlaySure.
        NewUserCenterController.getInstance().doCompletePlaySure(new ZbjRequestEvent(ui, playRequest, callBack, isShowWaiting));
    }

    /** 协议服务 */
    public void doCompletePlayService(CompletePlayServiceRequest playRequest, ZbjDataCallBack<BaseResponse> callBack, boolean isShowWaiting) {
        // This method goes to doCompletePlayAgreeService, not to a method of the same name.
        NewUserCenterController.getInstance().doCompletePlayAgreeService(new ZbjRequestEvent(ui, playRequest, callBack, isShowWaiting));
    }

    /** 发送短信 */
    public void doVerificationCodePlay(VerificationCodeRequest playRequest, ZbjDataCallBack<VerificationCodeResponse> callBack, boolean isShowWaiting) {
        // Passed through unchanged; no token is added here.
        NewUserCenterController.getInstance().doVerificationCodePlay(new ZbjRequestEvent(ui, playRequest, callBack, isShowWaiting));
    }

    /** 工具类接口 */
    public void doAppGet(ZbjDataCallBack<AppGetResponse> callBack, boolean isShowWaiting) {
        // An empty BaseRequest; nothing is set.
        BaseRequest request = new BaseRequest();
        NewUserCenterController.getInstance().doAppGet(new ZbjRequestEvent(ui, request, callBack, isShowWaiting));
    }

    /** 若验证码过期，可重新获取验证码 */
    public void doCaptcha(String account, int accountType ,ZbjDataCallBack<CaptchaBindResponse> callBack, boolean isShowWaiting){
        // Account and account type are always sent; the token is added only when UserCache holds a
        // non-null one.
        CaptchaBindRequest request = new CaptchaBindRequest();
        request.setAccount(account);
        request.setAccountType(accountType);
        if (UserCache.getInstance().getToken() != null) {
            request.setToken(UserCache.getInstance().getToken());
        }
        NewUserCenterController.getInstance().doCaptcha(new ZbjRequestEvent(ui, request, callBack, isShowWaiting));
    }

    /**
     * Parses data.performShare into the three share models and stores them in ShareCache; returns
     * true only when all three are non-null.
     */
    private boolean createShare(String content){
        try {
            JSONObject root = new JSONObject(content);
            JSONObject data = root.optJSONObject("data");
            // Without a data object holding performShare, nothing is stored and the result is
            // false.
            if (data != null && data.has("performShare")) {
                JSONObject shareInfo = data.getJSONObject("performShare");
                // getJSONObject throws when a part is missing; the catch below then returns false,
                // and parts parsed earlier are not stored.
                JSONObject notitleShare = shareInfo.getJSONObject("notitleShare");
                JSONObject withtitleShare = shareInfo.getJSONObject("withtitleShare");
                JSONObject sinaweiboShare = shareInfo.getJSONObject("sinaweiboShare");
                Notitleshare notitleshare = (Notitleshare) JsonHelper.fromJson(notitleShare.toString(), Notitleshare.class);
                SinaWeiboShare sinaWeiboshare = (SinaWeiboShare) JsonHelper.fromJson(sinaweiboShare.toString(), SinaWeiboShare.class);
                Titleshare titleshare = (Titleshare) JsonHelper.fromJson(withtitleShare.toString(), Titleshare.class);
                // The three models are stored before the null check, so a partly parsed result
                // still replaces what ShareCache held.
                ShareCache.getInstance().setNotitleshare(notitleshare);
                ShareCache.getInstance().setSinaWeiboshare(sinaWeiboshare);
                ShareCache.getInstance().setTitleshare(titleshare);
                if(notitleshare != null && sinaWeiboshare != null && titleshare != null){
                    return true;
                }
            }
        } catch (Exception e) {
            // Any parse or conversion error is logged at debug level and ends in false.
            LogUtils.debug("---------", e.getLocalizedMessage());
        }
        return false;
    }

    /** 获取所有城市站点(支持服务选择城市) */
    public void doGetAllServiceCity(final ZbjDataCallBack<AllServiceCityResponse> uiCallBack, boolean isShowWaiting) {
        // The city list is read from ZbjDataCache first and fetched only when no cached copy
        // exists.
        AllServiceCityResponse response = (AllServiceCityResponse) com.alvatia.cache.ZbjDataCache.getInstance().getModelData(DataCacheConfig.HOT_CITY_KEY);
        // A cached copy is used only when a callback exists; with a null callback a request is
        // sent even though a copy is cached.
        if(response != null && uiCallBack != null){
            uiCallBack.onComplete(0, response, "");
        }else{
            BaseRequest request = new BaseRequest();
            ZbjDataCallBack<AllServiceCityResponse> c = new ZbjDataCallBack<AllServiceCityResponse>() {
                @Override
                public void onComplete(int result, AllServiceCityResponse ret, String errorMsg) {
                    // Only a successful, non-null response is cached under HOT_CITY_KEY, so
                    // failures are never stored.
                    if (result == 0 && ret != null) {
                        com.alvatia.cache.ZbjDataCache.getInstance().saveModelData(DataCacheConfig.HOT_CITY_KEY, ret, -1);
                    }
                    // Forwarded for every result, whether or not it was cached.
                    if (uiCallBack != null) {
                        uiCallBack.onComplete(result, ret, errorMsg);
                    }
                }
            };
            NewUserCenterController.getInstance().doGetAllServiceCity(new ZbjRequestEvent(ui, request, c, isShowWaiting));
        }
    }

    /** 用户足迹 */
    public void doAddUserFootPrint(UserFootPrintRequest request, ZbjDataCallBack<JavaBaseResponse> callBack, boolean isShowWaiting){
        // The cached token is added only when it is non-null; an anonymous footprint is sent
        // without one.
        if (UserCache.getInstance().getToken() != null) {
            request.setToken(UserCache.getInstance().getToken());
        }
        NewUserCenterController.getInstance().doAddUserFootPrint(new ZbjRequestEvent(ui, request, callBack, isShowWaiting));
    }

    /** 用户足迹列表 */
    public void doGetUserFootPrint(UserFootPrintGetRequest request, ZbjDataCallBack<UserFootPrintGetResponse> callBack,boolean isShowWaiting){
        // Same rule as adding a footprint: the token is set only when UserCache has one.
        if (UserCache.getInstance().getToken() != null) {
            request.setToken(UserCache.getInstance().getToken());
        }
        NewUserCenterController.getInstance().doGetUserFootPrint(new ZbjRequestEvent(ui, request, callBack, isShowWaiting));
    }

    /** 获取身份列表 */
    public void doGetAllIdentities(int id,String Token,ZbjDataCallBack<IdentityResponse> callBack, boolean isShowWaiting){
        // The request always asks for type 2 and carries no token set here.
        IdentityRequest request = new IdentityRequest();
        request.setType(2);
        NewUserCenterController.getInstance().doIdentityGet(new ZbjRequestEvent(ui, request, callBack, isShowWaiting));
    }

    /** 切换身份 */
    public void doGetUpdateIdentity(long id,long oldid, ZbjDataCallBack<JavaBaseResponse> callBack, boolean isShowWaiting){
        // New and old identity ids are both sent, with the token added only when one is cached.
        IdentityUpdateRequest request = new IdentityUpdateRequest();
        request.setIdentityId(id);
        request.setOldIdentityId(oldid);
        if (UserCache.getInstance().getToken() != null) {
            request.setToken(UserCache.getInstance().getToken());
        }
        NewUserCenterController.getInstance().doUpdateIdentityGet(new ZbjRequestEvent(ui, request, callBack, isShowWaiting));
    }

    /** 获取用户有关系红包 */
    public void doGetAllUseRedBag(int state, int pageNo,int pageSize,long providerId,float price ,int matchMode,ZbjDataCallBack<RedBagResponse> callBack, boolean isShowWaiting){
        // The price becomes the amount and matchMode becomes the type, together with the paging,
        // provider and state fields.
        RedBagRequest request = new RedBagRequest();
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        request.setProviderId(providerId);
        request.setState(state);
        request.setAmount(price);
        request.setType(matchMode);
        if (UserCache.getInstance().getToken() != null) {
            request.setToken(UserCache.getInstance().getToken());
        }
        NewUserCenterController.getInstance().doUseRedBag(new ZbjRequestEvent(ui, request, callBack, isShowWaiting));
    }

    /** 获取用户有无关系红包 Permanent 永久有效 */
    public void doGetAllUsePerRedBag(int state, int pageNo, int pageSize, int matchMode, ZbjDataCallBack<RedBagResponse> callBack, boolean isShowWaiting) {
        // Same request and controller call as doGetAllUseRedBag, but without provider id or
        // amount.
        RedBagRequest request = new RedBagRequest();
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        request.setState(state);
        request.setType(matchMode);
        if (UserCache.getInstance().getToken() != null) {
            request.setToken(UserCache.getInstance().getToken());
        }
        NewUserCenterController.getInstance().doUseRedBag(new ZbjRequestEvent(ui, request, callBack, isShowWaiting));
    }

    /** 获取未读消息总数 */
    public void doGetMsgUnReadCount(ZbjDataCallBack<MsgUnreadMsgResponse> callBack, boolean isShowWaiting){
        // An empty BaseRequest with no token set here.
        BaseRequest baseRequest = new BaseRequest();
        NewUserCenterController.getInstance().doMsgUnReadCount(new ZbjRequestEvent(ui, baseRequest, callBack, isShowWaiting));
    }

    /** 赞列表 */
    public void doGetMsgPingLun(UserPriseListRequest request,ZbjDataCallBack<UserPriseListResponse> callBack, boolean isShowWaiting){
        // Passed through unchanged to doMsgPingLunList.
        NewUserCenterController.getInstance().doMsgPingLunList(new ZbjRequestEvent(ui, request, callBack, isShowWaiting));
    }

    /** 获取圈子消息列表 */
    public void doGetCircleList(int pageNo,int pageSize, long providerId, ZbjDataCallBack<MsgResponse> callBack,boolean isShowWaiting){
        // The provider id is sent as the request's user id, with paging and the token when one is
        // cached.
        MsgRequest request = new MsgRequest();
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        request.setUserId(providerId);
        if (UserCache.getInstance().getToken() != null) {
            request.setToken(UserCache.getInstance().getToken());
        }
        NewUserCenterController.getInstance().doGetMyCircleMsgList(new ZbjRequestEvent(ui, request, callBack, isShowWaiting));
    }

    /** 获取圈子关注列表 */
    public void doGetUserCareList(int pageNo,int pageSize, ZbjDataCallBack<UserCareResponse> callBack,boolean isShowWaiting){
        // Paging plus the cached token when present.
        UserCareRequest request = new UserCareRequest();
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        if (UserCache.getInstance().getToken() != null) {
            request.setToken(UserCache.getInstance().getToken());
        }
        NewUserCenterController.getInstance().doGetMyCareList(new ZbjRequestEvent(ui, request, callBack, isShowWaiting));
    }

    /** 获取圈子关注列表 */
    public void doGetUserNoCareList(ZbjDataCallBack<UserCareResponse> callBack, boolean isShowWaiting) {
        // A fresh empty BaseRequest is sent for each call.
        NewUserCenterController.getInstance().doGetMyNoCareList(new ZbjRequestEvent(ui, new BaseRequest(), callBack, isShowWaiting));
    }

    /** 取消关注 */
    public void doGetCancelCareShop(long id,ZbjDataCallBack<JavaBaseResponse> callBack, boolean isShowWaiting){
        // The id is sent as the follow-user id; no token is added here.
        ShopRequest request = new ShopRequest();
        request.setFollowUserId(id);
        NewUserCenterController.getInstance().doGetCancelShop(new ZbjRequestEvent(ui, request, callBack, isShowWaiting));
    }

    /** 获取话题列表  */
    public void doGetUserCircleList(int pageNo, int pageSize, ZbjDataCallBack<TopicResponse> callBack,boolean isShowWaiting) {
        // Topic type is fixed at 2 and the gambit type is always the empty string.
        CircleRequest request = new CircleRequest();
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        request.setGambitType("");
        request.setType(2);
        if (UserCache.getInstance().getToken() != null) {
            request.setToken(UserCache.getInstance().getToken());
        }
        NewUserCenterController.getInstance().doGetMyCircleList(new ZbjRequestEvent(ui, request, callBack, isShowWaiting));
    }

    /** 获取身份信息 */
    public void doGetUserSettle(ZbjDataCallBack<UserSettleResponse> callBack,boolean isShowWaiting ){
        // The token is set only when UserCache holds a non-null one.
        BaseRequest baseRequest = new BaseRequest();
        if (UserCache.getInstance().getToken() != null) {
            baseRequest.setToken(UserCache.getInstance().getToken());
        }
        NewUserCenterController.getInstance().doGetUserSettle(new ZbjRequestEvent(ui, baseRequest, callBack, isShowWaiting));
    }

    /** 删除话题 */
    public void doCancelTopic(CircleTopicCancelRequest request, ZbjDataCallBack<JavaBaseResponse> callBack,boolean isShowWaiting ){
        // Passed through unchanged.
        NewUserCenterController.getInstance().doCancelTopic(new ZbjRequestEvent(ui, request, callBack, isShowWaiting));
    }

    /** 获取红包即将过期 */
    public void doExpireCoupon(ZbjDataCallBack<GetAboutCouponResponse> callBack){
        // Always runs without the waiting indicator, since false is passed.
        BaseRequest baseRequest = new BaseRequest();
        NewUserCenterController.getInstance().doExpireCoupon(new ZbjRequestEvent(ui, baseRequest, callBack, false));
    }

    /** 获取互动消息列表 */
    public void doGetUserNewsNoticeList(BaseRequest request,ZbjDataCallBack<CommunityNewsNoticeListResponse> callBack,Boolean isShowDialog){
        // The boxed Boolean is handed straight to the event constructor.
        NewUserCenterController.getInstance().doGetUserNewsNoticeList(new ZbjRequestEvent(ui, request, callBack, isShowDialog));
    }

    /** 更新互动消息状态 */
    public void doGetUserNewsUpdateNoticeList(NoticeUpdateRequest request,ZbjDataCallBack<CommunityNewsNoticeListResponse> callBack,Boolean isShowDialog){
        // Passed through unchanged to doGetUserUpdateNewsNoticeList.
        NewUserCenterController.getInstance().doGetUserUpdateNewsNoticeList(new ZbjRequestEvent(ui, request, callBack, isShowDialog));
    }

    /** 更新互动消息 点赞状态 */
    public void doGetUserNewsUpdatePingLun(PingLunRequest request,ZbjDataCallBack<CommunityNewsNoticeListResponse> callBack,Boolean isShowDialog){
        // Passed through unchanged to doGetUserUpdateNewsPingLun.
        NewUserCenterController.getInstance().doGetUserUpdateNewsPingLun(new ZbjRequestEvent(ui, request, callBack, isShowDialog));
    }

    /** 获取我的赞 */
    public void doGetUserPriseList(BaseRequest request,ZbjDataCallBack<UserPriseListResponse> callBack,Boolean isShowDialog){
        // Passed through unchanged to doGetUserpriseList.
        NewUserCenterController.getInstance().doGetUserpriseList(new ZbjRequestEvent(ui, request, callBack, isShowDialog));
    }

    /** 获取用户主页 */
    public void deGetUserHomePage(CommunityCircleRequest request,ZbjDataCallBack<CommunityCircleResponse> callBack,Boolean isShowDialog){
        // Passed through unchanged to doGetUserHomePage.
        NewUserCenterController.getInstance().doGetUserHomePage(new ZbjRequestEvent(ui, request, callBack, isShowDialog));
    }

    /** 获取全部兴趣类目 */
    public void doGetAllInterest(ZbjDataCallBack<AllInterestResponse> callBack, boolean isShowWaiting) {
        // An empty BaseRequest; no token is set, unlike doGetSelectInterest below.
        BaseRequest request = new BaseRequest();
        NewUserCenterController.getInstance().doGetAllInterest(new ZbjRequestEvent(ui, request, callBack, isShowWaiting));
    }

    /** 获取用户已选的兴趣类目 */
    public void doGetSelectInterest(ZbjDataCallBack<SelectInterestResponse> callBack, boolean isShowWaiting) {
        // The cached token is set without a null check, so whatever UserCache returns is sent.
        BaseRequest request = new BaseRequest();
        request.setToken(UserCache.getInstance().getToken());
        NewUserCenterController.getInstance().doGetSelectInterest(new ZbjRequestEvent(ui, request, callBack, isShowWaiting));
    }

    /** 保存用户选择的兴趣类目 */
    public void doSetUserInterest(InterestSaveRequest request, ZbjDataCallBack<JavaBaseResponse> callBack, boolean isShowWaiting) {
        // The caller's request is sent as is; no token is added here.
        NewUserCenterController.getInstance().doSetUserInterest(new ZbjRequestEvent(ui, request, callBack, isShowWaiting));
    }
}
