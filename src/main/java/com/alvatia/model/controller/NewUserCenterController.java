/*
 * Maps user, login, notice, payment and sharing operations to server endpoints through one
 * controller instance that is created on first use. Nearly every method hands the event and a
 * path, usually with a flag, to helpers inherited from BaseController. A few first read the typed
 * object in event.request[0] to build a query or a form map. doGetNotice is the exception. It
 * builds two JSON POST requests from one body, chains the second behind the first, and queues only
 * the first with ZbjNetManager.
 */
package com.alvatia.model.controller;

import android.net.Uri;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.alvatia.client.model.notice.GetNoticeRequest;
import com.alvatia.bundle_basic.user.model.CaptchaRequest;
import com.alvatia.client.net.user.UpdateFaceRequest;
import com.alvatia.config.Config;
import com.alvatia.model.base.BaseController;
import com.alvatia.net.ZbjNetManager;
import com.alvatia.net.ZbjRequestEvent;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.utils.JSONHelper;
import com.alvatia.utils.NetworkHelper;

import org.apache.http.entity.ByteArrayEntity;

public class NewUserCenterController extends BaseController {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static NewUserCenterController controller = null;

    private NewUserCenterController() {
    }
    public static NewUserCenterController getInstance() {

        if (controller == null) {
            controller = new NewUserCenterController();
        }

        return controller;
    }

    public void doVerificationCodePlay(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "api/task/sendMessageTelpone", true);
    }

    public void doServerClick(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "api/task/statistics", true);
    }

    public void doCompletePlayAgreeService(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "api/task/buyServiceOrEmployment", true);
    }

    public void doCompletePlaySure(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "api/task/buyerPay", true);
    }

    public void doGetPromoteServerByName(ZbjRequestEvent event, String s) {
        // Uri.encode percent-escapes the name, so spaces, ampersands or non-ASCII text stay one
        // query value.
        doSampleJsonRequest(event, "api/task/recommendnew?name=" + Uri.encode(s), true);
    }

    public void doGetPromoteServerByParentName(ZbjRequestEvent event, String s) {
        // s is appended as given, without encoding, so the caller must pass a value already fit
        // for a query string.
        doSampleJsonRequest(event, "api/task/recommendPage?name=" + s, true);
    }

    public void doGetPromoteServerById(ZbjRequestEvent event, String s) {
        // The category id goes into the query of a GET through the three-argument get helper.
        doSampleGetRequest(event, "api/task/getRecommendServerByCategoryIdNew?categoryId=" + s, true);
    }

    public void doGetUserBalance(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "api/user/balance", true);
    }

    public void doAppGet(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "boss/app/appRecommend", true);
    }

    public void doUserBackup(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "boss/app/query", true);
    }

    public void doShareContent(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "share/GetTextContent", false);
    }

    public void doShare(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "api/activity/draw", true);
    }

    public void doJavaRegist(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "api/user/register", true);
    }

    public void doRegisterCaptcha(ZbjRequestEvent event) {
        CaptchaRequest request = ((CaptchaRequest) event.request[0]);
        // Once the mobile number has been read, event.request is cleared, so the event goes on
        // with no request object and the number travels only in the URL.
        event.request = null;
        doSampleJsonRequest(event, "api/user/registerCodeBuyller?mobile=" + request.getMobile(), true);
    }

    public void doQueryUser(ZbjRequestEvent event) {
        // Same path and flag as doMainUser.
        doSampleJsonRequest(event, "user", false);
    }

    public void doPayOrder1(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "order/payone", false);
    }

    public void doPayOrder2(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "order/PayProcess", false);
    }

    public void doPayOrder3(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "api/guide/queryPayOrder", true);
    }

    public void doIsBind(ZbjRequestEvent event) {
        doSampleJsonRequest(event, Config.SERVICE_IS_BIND, false);
    }

    public void doBindData(ZbjRequestEvent event) {
        doSampleJsonRequest(event, Config.SERVICE_BIND_DATA, false);
    }

    public void doSysTime(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "main/gettime", false);
    }

    public void doShopInfo(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "shop/info", false);
    }

    public void doReadNotice(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "noticebuyer/ReadNoticeByBuyer", false);
    }

    public void doUserNotice(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "user/GetUserNotice", false);
    }

    public void doCaptcha(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "user/getcaptcha", false);
    }

    public void doRegister(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "user/register", false);
    }

    public void doCheckCaptcha(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "user/CheckBindCaptcha", false);
    }

    public void doIsExistUser(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "user/isexistusername", false);
    }

    public void doIsExistPhone(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "user/isexistmobile", false);
    }

    public void doBindPhone(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "user/certmobile", false);
    }

    public void doDepositCaptchaBind(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "user/GetUserCaptchav1", false);
    }

    public void doCaptchaBind(ZbjRequestEvent event) {
        // Uses the same endpoint and flag as doDepositCaptchaBind.
        doSampleJsonRequest(event, "user/GetUserCaptchav1", false);
    }

    public void doMainUser(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "user", false);
    }

    public void doMainUserUpdate(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "api/guide/updateUserNickName", true);
    }

    public void doUpdateFace(ZbjRequestEvent event) {
        UpdateFaceRequest request = (UpdateFaceRequest) event.request[0];
        // The form is built from the map returned by UpdateFaceRequest.getMap, through the
        // four-argument form helper that takes the map before the path.
        doSampleFormRequest(event, request.getMap(), "api/user/avatar_update", true);
    }

    public void doDeviceInfo(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "user/SetDeviceInfo", false);
    }

    public void doLogin(ZbjRequestEvent event, String url) {
        // The caller's url and the fixed login path both go to the three-string overload of the
        // JSON helper.
        doSampleJsonRequest(event, url,"api/user/login_v1", true);
    }

    public void doJavaSysTime(ZbjRequestEvent event) {
        doSampleGetRequest(event, "api/log/systemTime", true);
    }

    public void doJavaGetHeadpic(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "api/user/getUsersAvatar", true);
    }

    public void doLoginOut(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "api/user/logout", true);
    }

    public void doDelNotice(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "notice/noticedelete", false);
    }

    //系统通知
    public void doGetNotice(final ZbjRequestEvent event) {
        // Precondition: event.request[0] is a GetNoticeRequest and event.callBack holds at least
        // two entries, callBack[0] for the notice page and callBack[1] for the count request;
        // otherwise the cast or the index throws.
        GetNoticeRequest noticeRequest = (GetNoticeRequest) event.request[0];
        String jsonStr = JSONHelper.objToJson(noticeRequest);

        //把json转成字节数组
        final ByteArrayEntity entity = new ByteArrayEntity(jsonStr.getBytes());
        String url1 = NetworkHelper
                .executeUrl("api/letter/pageGetNoticeListByBuyer", true);
        // The count URL uses the one-argument executeUrl overload, unlike the page URL above.
        final String url2 = NetworkHelper
                .executeUrl("noticebuyer/GetCountByBuyer");

        // Both requests get the same ByteArrayEntity body, so the page request and the count
        // request send identical JSON.
        RequestParams params1 = new RequestParams();

        params1.setContentType("application/json; charset=utf-8");
        params1.setBodyEntity(entity);

        // holder1 carries callBack[0] and the event's block value; holder2 below is built the same
        // way with callBack[1].
        ZbjRequestHolder holder1 = new ZbjRequestHolder(event.ui,
                url1, params1, HttpRequest.HttpMethod.POST, event.callBack[0]);
        holder1.block = event.block;

        //增加一个请求
        RequestParams params2 = new RequestParams();

        params2.setContentType("application/json; charset=utf-8");
        params2.setBodyEntity(entity);

        ZbjRequestHolder holder2 = new ZbjRequestHolder(event.ui,
               url2, params2, HttpRequest.HttpMethod.POST, event.callBack[1]);
        holder1.block = event.block;
        holder2.block = event.block;

        // Only holder1 is queued below; holder2 is attached as its nextRequest and is not added to
        // the manager on its own.
        holder1.nextRequest = holder2;

        // checkEncrypt runs on both holders before queuing, because in this method holder2 is
        // reached only through holder1's nextRequest.
        NetworkHelper.checkEncrypt(holder1);
        NetworkHelper.checkEncrypt(holder2);

        ZbjNetManager.getInstance().addRequest(holder1);
    }

    public void doGetNoticeContent(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "noticebuyer/GetNoticeContByBuyer", false);
    }

    public void doNoticeInfo(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "notice/getnoticecont", false);
    }

    public void doGetCaptcha(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "main/verify", false);
    }
}
