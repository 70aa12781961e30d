/*
 * Validates a new mobile number (and, when rebinding, a verification code) on the client, then
 * sends it to the server through Tina's builder chain in two steps: requesting a code for the new
 * number, then binding the number with that code. A failed check shows a toast and returns before
 * any request is built or any hook runs. Each request's start, end, success and failure hooks are
 * forwarded to an optional MethodCallback, and failures toast the server's error message. After a
 * successful rebind, the cached user's mobile is updated and an AfterGetUserInfoEvent is posted on
 * HermesEventBus.
 */
package com.alvatia.bundle_server.proxy;

import android.content.Context;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.platform.event.AfterGetUserInfoEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_basic.setting.model.ChangePhoneCodeRequest;
import com.alvatia.bundle_basic.setting.model.ChangePhoneCodeResponse;
import com.alvatia.bundle_basic.setting.model.ChangePhoneRequest;
import com.alvatia.bundle_basic.setting.model.ChangePhoneResponse;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class ChangPhoneProxy {

    /**
     * Hooks a caller can override one by one; every method is an empty default, so a subclass
     * overrides only what it needs. Both proxy methods also accept a null callback and then skip
     * every hook.
     */
    public static abstract class MethodCallback {
        public void onSuccess() {
        }

        public void onFailed() {
        }

        public void onEnd() {
        }

        public void onStart() {
        }
    }
    /**
     * 修改手机请求验证码
     *
     * @param context
     * @param mobile
     * @param callback
     */
    public static void changePhoneVerifyCode(final Context context, final String mobile, final MethodCallback callback) {
        // The checks run in order, empty and then format, and the first one that fails toasts its
        // message and returns, so no hook runs and nothing is sent.
        if (ZbjStringUtils.isEmpty(mobile)) {
            ZbjToast.show(context, Settings.resources.getString(R.string.please_enter_your_mobile_phone_number));
            return;
        }
        if (!UserUtils.isPhoneNumber(mobile)) {
            ZbjToast.show(context, Settings.resources.getString(R.string.please_enter_the_correct_cell_phone_number));
            return;
        }

        ChangePhoneCodeRequest request = new ChangePhoneCodeRequest();
        request.setNewUserPhone(mobile);
        // The start and end hooks are registered on the builder before call(request), and the
        // chain ends with request(), which issues the call.
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                if(null != callback){
                    callback.onStart();
                }
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                if(null != callback){
                    callback.onEnd();
                }
            }
        }).call(request).callBack(new TinaSingleCallBack<ChangePhoneCodeResponse>() {

            @Override
            public void onSuccess(ChangePhoneCodeResponse t) {
                if(null != callback){
                    callback.onSuccess();
                }
                // The toast comes after the optional callback, so it is shown even when callback
                // is null.
                ZbjToast.show(context, Settings.resources.getString(R.string.verification_code_has_been_sent));
            }

            @Override
            public void onFail(TinaException e) {
                // The failure toast uses the error text carried by the TinaException, not a local
                // string resource.
                ZbjToast.show(context, e.getErrorMsg());
                if(null != callback){
                    callback.onFailed();
                }
            }
        }).request();
    }

    /**
     * 修改手机绑定
     *
     * @param context
     * @param mobile
     * @param code
     */
    public static void changeUserPhone(final Context context, final String mobile, String code, final MethodCallback callback) {
        // These are the same number checks as in changePhoneVerifyCode, followed by two code
        // checks (empty, then UserUtils.isRightVerifyCode). For example, a blank code stops at the
        // regist_captcha_null toast before the format check is reached.
        if (ZbjStringUtils.isEmpty(mobile)) {
            ZbjToast.show(context, Settings.resources.getString(R.string.please_enter_your_mobile_phone_number));
            return;
        }
        if (!UserUtils.isPhoneNumber(mobile)) {
            ZbjToast.show(context, Settings.resources.getString(R.string.please_enter_the_correct_cell_phone_number));
            return;
        }
        //验证码
        if (ZbjStringUtils.isEmpty(code)) {
            ZbjToast.show(context, Settings.resources.getString(R.string.regist_captcha_null));
            return;
        }
        if (!UserUtils.isRightVerifyCode(code)) {
            ZbjToast.show(context, Settings.resources.getString(R.string.regist_captcha_right));
            return;
        }
        ChangePhoneRequest request = new ChangePhoneRequest();
        request.setNewUserPhone(mobile);
        request.setPhoneCode(code);
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                if(null != callback){
                    callback.onStart();
                }
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                if(null != callback){
                    callback.onEnd();
                }
            }
        }).call(request).callBack(new TinaSingleCallBack<ChangePhoneResponse>() {

            @Override
            public void onSuccess(ChangePhoneResponse t) {
                //Update UserCache
                UserCache cache = UserCache.getInstance();
                UserInfo userInfo= cache.getUser();
                // Without a cached user, nothing is written to the cache, no event is posted and
                // callback.onSuccess is not invoked, even though the server call succeeded.
                if(userInfo != null){
                    userInfo.setMobile(mobile);
                    // The new mobile is written back into the cache before the event is posted, so
                    // listeners that read UserCache on AfterGetUserInfoEvent see the new number.
                    cache.updateUser(userInfo);
                    AfterGetUserInfoEvent event=new AfterGetUserInfoEvent();
                    HermesEventBus.getDefault().post(event);
                    if(null != callback){
                        callback.onSuccess();
                    }
                }
            }

            @Override
            public void onFail(TinaException e) {
                ZbjToast.show(context, e.getErrorMsg());

                if(null != callback){
                    callback.onFailed();
                }
            }
        }).request();
    }
}
