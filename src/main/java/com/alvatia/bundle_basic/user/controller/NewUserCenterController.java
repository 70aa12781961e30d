/*
 * Maps each user-center action to one server path and hands the caller's ZbjRequestEvent to a
 * helper inherited from BaseController, so each public method is a thin wrapper that only picks
 * the path and the request style. Most methods use doSampleJsonRequest; doGetPromoteServerById
 * uses doSampleGetRequest with the category id in the query string, doUpdateFace sends form fields
 * through doSampleFormRequest, and doLogin passes an extra code string to a three-argument
 * overload. The single instance is created lazily by getInstance and keeps no fields of its own.
 * Apart from the path and those few string arguments, everything a request carries comes in with
 * the event.
 */
package com.alvatia.bundle_basic.user.controller;

import com.alvatia.base.BaseController;
import com.alvatia.bundle_basic.user.model.UpdateFaceRequest;
import com.alvatia.net.ZbjRequestEvent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 用户中心相关接口请求
 */
public class NewUserCenterController extends BaseController {

    /**
     * Shared instance; it is null until the first getInstance call and is then kept for the life
     * of the class.
     */
    private static NewUserCenterController controller;

    /**
     * Builds the controller on the first call and returns that same object on every later call.
     */
    public static NewUserCenterController getInstance() {
        if (controller == null) {
            controller = new NewUserCenterController();
        }
        return controller;
    }

    /**
     * Private, so getInstance is the only way to get a controller from outside this class.
     */
    private NewUserCenterController() {
        super();
    }

    /**
     * 获取服务器时间
     *
     * @param zbjRequestEvent
     */
    public void doSysTime(ZbjRequestEvent zbjRequestEvent) {
        // Returns nothing, like every method in this class; any result has to reach the caller
        // through the event or the inherited helper rather than a return value.
        doSampleJsonRequest(zbjRequestEvent, "sys/getSystemTime");
    }

    /**
     * 公告栏
     *
     * @param requestEvent
     */
    public void doGetNotice(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "api/buyerLetter/queryLettersByType");
    }

    /**
     * 修改密码
     *
     * @param requestEvent
     */
    public void doChangePwd(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "user/updatePwd");
    }

    /**
     * 手机认证获取验证码
     *
     * @param requestEvent
     */
    public void doGetTokenVCode(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "user/getUserPhoneVCode");
    }

    /**
     * 获取用户区域
     *
     * @param requestEvent
     */
    public void doGetUserCity(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "city/cityOrientation");
    }

    /**
     * 判断用户是否是本地站长
     *
     * @param requestEvent
     */
    public void doGetUserIsCitySite(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "city/isQuerCityStation");
    }

    /**
     * 获取用户区域
     *
     * @param requestEvent
     */
    public void doGetUserCitySite(ZbjRequestEvent requestEvent) {
        // Shares its doc comment with doGetUserCity but posts to city/cityStation, not
        // city/cityOrientation, so the two are not interchangeable.
        doSampleJsonRequest(requestEvent, "city/cityStation");
    }


    /**
     * Posts to the same rangking/getRankingQuery path as doGetUserLikeService just below; only the
     * contents of the event the caller builds tell the two requests apart.
     */
    public void doGetUserCityWide(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "rangking/getRankingQuery");
    }

    public void doGetUserLikeService(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "rangking/getRankingQuery");
    }

    /**
     * 用户设置手机号的验证码
     *
     * @param requestEvent
     */
    public void doGetPhoneVCode(ZbjRequestEvent requestEvent) {
        // One of several code-sending calls here, along with doGetTokenVCode,
        // doSendLoginProjectSmsCodeVer, doRegisterCaptcha, doCaptcha and doVerificationCodePlay;
        // each posts to its own path, so a caller must pick the one for its flow.
        doSampleJsonRequest(requestEvent, "user/getPhoneVCode");
    }

    /**
     * 找回用户密码
     *
     * @param requestEvent
     */
    public void doReSetPwd(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "user/reSetPwd");
    }

    /**
     * 阅读公告
     *
     * @param requestEvent
     */
    public void doReadNotice(ZbjRequestEvent requestEvent) {
        // Same api/buyerLetter path group as doGetNotice and dogetUnReadNoticeNumber; the method
        // takes no id, so which letter to mark can only come in through the event.
        doSampleJsonRequest(requestEvent, "api/buyerLetter/markPersonLetterState");
    }

    /**
     * 获取未读信息数量
     *
     * @param requestEvent
     */
    public void dogetUnReadNoticeNumber(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "api/buyerLetter/statisUnreadedPersonLetter");
    }

    /**
     * 获取支付信息
     *
     * @param requestEvent
     */
    public void doPayTrusteeship(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "order/getPayParams");
    }

    /**
     * 支付回调通知接口服务器
     *
     * @param requestEvent
     */
    public void doPayCallbackTrusteeship(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "api/order/payCallback");
    }

    /**
     * 查询订单支付信息
     *
     * @param requestEvent
     */
    public void doPayQueryOrder(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "order/queryPayOrder");
    }

    /**
     * 查询订单信息
     *
     * @param requestEvent
     */
    public void dodogetQueryOrderInfo(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "order/getQueryOrderInfo");
    }

    /**
     * 直接支付
     *
     * @param requestEvent
     */
    public void dogetPayFreeInfo(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "order/directPay");
    }

    /**
     * 修改昵称
     *
     * @param requestEvent
     */
    public void doMainUserUpdate(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "user/updateUserNickName");
    }

    /**
     * 获取用户收货地址信息
     *
     * @param requestEvent
     */
    public void doUserAddInfo(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "user/getUserAddInfo");
    }

    /**
     * 验证绑定验证码
     *
     * @param requestEvent
     */
    public void doBindPhone(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "user/verifyBindCode");
    }

    /**
     * 登陆手机验证码
     *
     * @param requestEvent
     */
    public void doLoginProjectSmsCodeVer(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "user/buyerVerifyLogin");
    }


    /**
     * 登录下发验证码
     *
     * @param requestEvent
     */
    public void doSendLoginProjectSmsCodeVer(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "user/sendLoginSms");
    }

    /**
     * 登陆
     *
     * @param requestEvent
     */
    public void doLogin(ZbjRequestEvent requestEvent, String bizConde) {
        // bizConde goes to the three-argument overload of doSampleJsonRequest, ahead of the path,
        // unlike the two-argument calls everywhere else in this class.
        doSampleJsonRequest(requestEvent, bizConde, "user/bueryLogin");
    }

    /**
     * 第三方登陆
     *
     * @param requestEvent
     */
    public void doThreeLogin(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "user/thirdOpenLogin");
    }


    /**
     * 扫码登录
     *
     * @param requestEvent
     */
    public void doScanCodeLogin(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "user/scanLogin");
    }

    /**
     * 注册
     *
     * @param requestEvent
     */
    public void doJavaRegist(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "user/register");
    }


    /**
     * 获取用户信息
     *
     * @param requestEvent
     */
    public void doMainUser(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "user/buyerGetUserInfo");
    }

    /**
     * 获取图片验证码
     *
     * @param requestEvent
     */
    public void doGetCaptcha(ZbjRequestEvent requestEvent) {
        // Sets the image flag on the caller's own event object before sending, so the flag stays
        // set if that same event is reused for another request.
        requestEvent.image = true;
        doSampleJsonRequest(requestEvent, "api/order/verify");
    }

    /**
     * 获取验证码(主要用于注册和忘记密码)
     *
     * @param requestEvent
     */
    public void doRegisterCaptcha(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "user/registerCodeBuyller");
    }


    /**
     * 退出登陆
     *
     * @param requestEvent
     */
    public void doLoginOut(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "user/logout");
    }

    /**
     * 更新头像
     *
     * @param requestEvent
     */
    public void doUpdateFace(ZbjRequestEvent requestEvent) {
        // Expects request[0] to hold an UpdateFaceRequest: an empty request array throws
        // ArrayIndexOutOfBoundsException and any other type throws ClassCastException.
        UpdateFaceRequest request = (UpdateFaceRequest) requestEvent.request[0];
        // The map from UpdateFaceRequest becomes the form fields, making this the only form-style
        // request in the class.
        doSampleFormRequest(requestEvent, request.getMap(), "user/avatar_update");
    }

    /**
     * 服务点击数统计
     *
     * @param requestEvent
     */
    public void doServerClick(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "api/task/statistics");
    }

    /**
     * 点亮猪图片/领取红包
     *
     * @param requestEvent
     */
    public void doShare(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "activity/draw");
    }

    /**
     * 获取分享内容
     *
     * @param requestEvent
     */
    public void doShareContent(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "api/buyerLetter/getTextcontent");
    }


    /**
     * 支付托管接口
     *
     * @param requestEvent
     */
    public void doPayGetAllTrusteeshipOrder(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "order/payPaymentFull");
    }

    /**
     * 支付托管接口
     *
     * @param requestEvent
     */
    public void doPayGetTrusteeshipOrder(ZbjRequestEvent requestEvent) {
        // Shares its doc comment with doPayGetAllTrusteeshipOrder but posts to
        // order/payInstallmentPayment instead of order/payPaymentFull.
        doSampleJsonRequest(requestEvent, "order/payInstallmentPayment");
    }

    /**
     * 获取是否显示新人红包接口
     *
     * @param requestEvent
     */
    public void doGetCoupone(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "order/payNewUserVerify");
    }

    /**
     * 增加用户浏览的服务足迹
     *
     * @param requestEvent
     */
    public void doAddUserFootPrint(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "user/addFootprint");
    }


    /**
     * 获取用户全部服务足迹
     *
     * @param requestEvent
     */
    public void doGetUserFootPrint(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "user/getFootprint");
    }

    /**
     * 获取城市列表
     *
     * @param requestEvent
     */
    public void doGetAllServiceCity(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "searh/getHotCity");
    }

    //    获取重新包装（报名或者购买）的服务
    public void doGetPromoteServerById(ZbjRequestEvent requestEvent, String cid) {
        // The only GET-style call in the class. cid is joined to the path without encoding, so cid
        // 12 gives api/task/getRecommendServerByCategoryIdNew?categoryId=12.
        doSampleGetRequest(requestEvent, "api/task/getRecommendServerByCategoryIdNew?categoryId=" + cid);
    }

    /**
     * Worked case: the name "red tea&cup" is sent as name=red+tea%26cup, because URLEncoder turns
     * a space into + and & into %26.
     */
    public void doGetPromoteServerByName(ZbjRequestEvent requestEvent, String name) {
        // The query string is in the path, but this still goes through the JSON request. The name
        // is URL-encoded before it is appended, and null becomes the text "null".
        doSampleJsonRequest(requestEvent, "api/task/recommendnew?name=" + encodeQueryValue(name));
    }

    /**
     * Encodes the text as UTF-8 form data with URLEncoder; String.valueOf changes a null value
     * into the four letters null before encoding.
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this fallback to the raw text is not
            // expected to run; the catch is needed only because the charset-name overload declares
            // the checked exception.
            return String.valueOf(value);
        }
    }

    /**
     * 买家同意接受服务。
     *
     * @param requestEvent
     */
    public void doCompletePlaySure(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "api/task/buyerPay");
    }

    /**
     * 买家同意雇佣服务。
     *
     * @param requestEvent
     */
    public void doCompletePlayAgreeService(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "api/task/buyServiceOrEmployment");
    }

    // 获取未绑定用户的验证码
    public void doCaptcha(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "user/getBindCodeForNoBind");
    }

    // 获取验证码
    public void doVerificationCodePlay(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "api/task/sendMessageTelpone");
    }

    /**
     * 推荐应用
     *
     * @param requestEvent
     */
    public void doAppGet(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "boss/appRecommend");
    }

    /**
     * 查询身份信息
     *
     * @param requestEvent
     */
    public void doIdentityGet(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "community/getIdentityNameList");

    }

    /**
     * 社区动态未读消息
     *
     * @param requestEvent
     */
    public void doMsgUnReadCount(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "community/getUnReadMessageCount");

    }

    /**
     * 评论列表
     *
     * @param requestEvent
     */
    public void doMsgPingLunList(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "community/getMessageList");

    }

    public void doUpdateIdentityGet(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "api/user/AddIdentity");

    }

    /**
     * 获取可用红包
     *
     * @param requestEvent
     */
    public void doUseRedBag(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "coupon/getUserCoupon");

    }

    /**
     * 动态
     *
     * @param requestEvent
     */
    public void doGetMyCircleMsgList(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "api/user/getMessageList");

    }

    /**
     * 关注列表
     *
     * @param requestEvent
     */
    public void doGetMyCareList(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "favorite/getFollowList");

    }

    /**
     * 感兴趣
     *
     * @param requestEvent
     */
    public void doGetMyNoCareList(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "favorite/getRecomFollowList");

    }

    /**
     * 取消关注
     *
     * @param requestEvent
     */
    public void doGetCancelShop(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "favorite/delFollow");
    }

    /**
     * 我的话题
     *
     * @param requestEvent
     */
    public void doGetMyCircleList(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "community/getGambitList");
    }

    /**
     * 入驻
     *
     * @param requestEvent
     */
    public void doGetUserSettle(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "api/user/getSettleUrl");
    }

    //取消话题
    public void doCancelTopic(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "community/delGambit");

    }

    //获取即将过期优惠券个数
    public void doExpireCoupon(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "coupon/getAboutToExpireCoupon");

    }

    /**
     * 获取消息中心的信息
     *
     * @param event
     */
    public void doGetUserNewsNoticeList(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "community/getAdviceList");
    }

    //更新已读

    public void doGetUserUpdateNewsNoticeList(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "community/updateAdviceRead");
    }

    //更新已读评论
    public void doGetUserUpdateNewsPingLun(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "community/batchSetPraiseOrCommentIsRead");
    }

    //点赞
    public void doGetUserpriseList(ZbjRequestEvent event) {
        // Posts to community/getMessageList, the same path as doMsgPingLunList; only the event
        // contents can distinguish the two requests.
        doSampleJsonRequest(event, "community/getMessageList");
    }

    /**
     * 获取用户主页发布的动态
     *
     * @param event
     */
    public void doGetUserHomePage(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "community/personalHome");
    }

    /**
     * 全部兴趣类目
     *
     * @param event
     */
    public void doGetAllInterest(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "user/getAllInterest");
    }

    /**
     * 用户已选兴趣类目
     *
     * @param event
     */
    public void doGetSelectInterest(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "user/getSelectInterest");
    }

    /**
     * 保存用户兴趣类目
     *
     * @param event
     */
    public void doSetUserInterest(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "user/interestSave");
    }
}
