/*
 * Connects a hire-publishing screen to the login SDK and to the phone-change service, and reports
 * each asynchronous result to the HireLeaveMsgListener given at construction. The SMS-code and
 * quick-login methods go through LoginSDKProxy. The other two methods build ChangePhoneCodeRequest
 * or ChangePhoneRequest objects and send them with Tina. After a successful phone change, it also
 * fetches the main user's info again and broadcasts AfterGetUserInfoEvent over HermesEventBus.
 */
package com.alvatia.bundle_shop.proxy;

import android.content.Context;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.event.AfterGetUserInfoEvent;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_basic.setting.model.ChangePhoneCodeRequest;
import com.alvatia.bundle_basic.setting.model.ChangePhoneCodeResponse;
import com.alvatia.bundle_basic.setting.model.ChangePhoneRequest;
import com.alvatia.bundle_basic.setting.model.ChangePhoneResponse;
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy;
import com.alvatia.bundle_shop.presenter.HireLeaveMsgListener;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.UserInfoResponse;
import com.alvatia.net.ZbjDataCallBack;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 类描述：发布需求 留资查询 变更手机号
 */

public class HireLeaveMsgProxy {
    /**
     * Used by the login SDK calls and for failure toasts.
     */
    private Context context;
    /**
     * Called without a null check in every callback, so it must not be null.
     */
    private HireLeaveMsgListener listener;

    public HireLeaveMsgProxy(Context context,HireLeaveMsgListener listener) {
        this.context = context;
        this.listener = listener;
    }


    /**
     * 获取手机验证码（留资查询）
     *
     * @param mobile
     */
    public void doGetShortMsgVerifyCode(String mobile) {
        // The number is trimmed first, so a null mobile throws before any request is made. Only
        // success is forwarded to the listener.
        LoginSDKProxy.quickLoginSms(context, mobile.trim(), new LoginSDKProxy.MethodCallback() {
            @Override
            public void onSuccess() {
                listener.onGetShortMsgVerifyCodeSuccess();
            }
        });
    }

    /**
     * 快速登录（留资查询）
     *
     * @param mobile
     * @param verifyCode
     */
    public void doQuickLogin(String mobile, String verifyCode) {
        // Both values are trimmed. Success maps to onPubHireDataLogin and failure maps to
        // onLoginFailed, so the listener always hears one outcome.
        LoginSDKProxy.quickLogin(context, mobile.trim(), verifyCode.trim(), new LoginSDKProxy.MethodCallback() {
            @Override
            public void onSuccess() {
                listener.onPubHireDataLogin();
            }

            @Override
            public void onFailed() {
                listener.onLoginFailed();
            }
        });
    }

    /**
     *  获取更换手机号验证码（设置绑定手机号  - 发布需求）
     * @param mobile
     */
    public void doGetShortMsgVerifyCodeWithoutMobile(String mobile) {
        ChangePhoneCodeRequest request = new ChangePhoneCodeRequest();
        // The number is sent as given, without the trimming the login methods apply.
        request.setNewUserPhone(mobile);

        Tina.build().call(request)
                .callBack(new TinaSingleCallBack<ChangePhoneCodeResponse>() {
                    @Override
                    public void onSuccess(ChangePhoneCodeResponse response) {
                        // A null response does not notify the listener.
                        if (response != null) {
                            listener.onGetShortMsgVerifyCodeSuccess();
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        // On failure the user only sees a toast; the listener is not told.
                        ZbjToast.show(context, exception.getErrorMsg());
                    }
                }).request();
    }

    /**
     * 修改手机号并设置绑定手机号（去发布）
     *
     */
    public void doChangePhoneAndPubHire(String newMobile, String verifyCode) {
        ChangePhoneRequest request = new ChangePhoneRequest();
        request.setNewUserPhone(newMobile);
        request.setPhoneCode(verifyCode);

        Tina.build().call(request)
                .callBack(new TinaSingleCallBack<ChangePhoneResponse>() {
                    @Override
                    public void onSuccess(ChangePhoneResponse response) {
                        // The user-info refresh is started before the listener is notified, and
                        // its result does not decide whether the listener is called.
                        getMainUserInfo();

                        listener.onChangePhoneSuccessAndGoPubHire();
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        // The whole exception is passed on, so the listener can read its message
                        // or code.
                        listener.onChangePhoneFailed(exception);
                    }
                }).request();
    }

    /**
     *  获取用户信息 更新状态
     */
    private void getMainUserInfo() {
        UserLogic userLogic = new UserLogic(null);
        userLogic.doMainUser(new ZbjDataCallBack<UserInfoResponse>() {
            @Override
            public void onComplete(int rspCode, UserInfoResponse response, String message) {
                // Only response code 0 counts as success; any other code is ignored without
                // notice.
                if (rspCode == 0) {
                    //用户信息拿成功,通知刷新
                    HermesEventBus.getDefault().post(new AfterGetUserInfoEvent());
                }
            }
        }, false);
    }
}
