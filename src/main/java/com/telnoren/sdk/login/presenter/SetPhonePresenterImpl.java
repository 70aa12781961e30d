/*
 * Runs the bind-phone page's two server steps for the view it is given. p_getVerifyCode checks the
 * number, shows loading and starts the countdown when the request starts, and remembers the
 * trimmed number only once the code has been sent. p_modifyBindVerifyNew requires that remembered
 * number and a well-formed code. It then binds the remembered number with the trimmed code and
 * reports the number back through onVerifySuccess. Failures reach the view as a tip with the
 * server's message and code.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alvatia.bundle_basic.setting.model.BindPhoneRequest;
import com.alvatia.bundle_basic.setting.model.VerifyCodeRequest;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.telnoren.sdk.login.activity.SetBindPhoneActivityView;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;

/**
 * Binds (or changes) the user's phone: sends the SMS verify code to the number, then binds the
 * number with the code the user typed. Wrong input is told with a toast and sends nothing.
 */
public class SetPhonePresenterImpl {

    private final Context context;
    private final SetBindPhoneActivityView view;
    /** The number the last code was sent to; the bind must use the same number. */
    private String verifyPhoneNum;

    public SetPhonePresenterImpl(Context context, SetBindPhoneActivityView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * An invalid number shows a tip and sends no request, so no countdown starts.
     */
    public void p_getVerifyCode(final String phone) {
        if (!UserUtils.isPhoneNumber(phone)) {
            view.showToast("请输入正确的手机号");
            return;
        }
        VerifyCodeRequest request = new VerifyCodeRequest();
        request.setMobile(phone.trim());
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                view.showNonBlockLoading();
                // The countdown starts when the request starts, not when it succeeds, so it runs
                // even if sending fails.
                view.startTimer();
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                view.hideNonBlockLoading();
            }
        }).call(request).callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
            @Override
            public void onSuccess(ZbjTinaBaseResponse response) {
                // Stored trimmed so it can be compared with the trimmed field at bind time.
                verifyPhoneNum = phone.trim();
                view.showToast("验证码已发送");
            }

            @Override
            public void onFail(TinaException e) {
                view.showErrCodeTip(e == null ? "验证码发送失败" : e.getErrorMsg(), e == null ? null : String.valueOf(e.getCode()));
            }
        }).request();
    }

    /**
     * Checks run in this order and the first failure shows its own tip: number format, a code was
     * requested, code format, then the number matches. For example, a code sent to number A with
     * the field later changed to B fails only the last check.
     */
    public void p_modifyBindVerifyNew(final String phone, String verifyCode) {
        if (!UserUtils.isPhoneNumber(phone)) {
            view.showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(verifyPhoneNum)) {
            view.showToast("请先获取验证码");
            return;
        }
        if (!UserUtils.isRightVerifyCode(verifyCode)) {
            view.showToast("请输入正确的验证码");
            return;
        }
        if (!phone.trim().equals(verifyPhoneNum)) {
            view.showToast("验证码与手机号不匹配");
            return;
        }
        BindPhoneRequest request = new BindPhoneRequest();
        // Equal to the trimmed field after the match check, so either value would be the same
        // here.
        request.setMobile(verifyPhoneNum);
        request.setCaptcha(verifyCode.trim());
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                view.showNonBlockLoading();
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                view.hideNonBlockLoading();
            }
        }).call(request).callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
            @Override
            public void onSuccess(ZbjTinaBaseResponse response) {
                // The bound number passed back is the one the code was sent to.
                view.onVerifySuccess(verifyPhoneNum);
            }

            @Override
            public void onFail(TinaException e) {
                // With no exception only the fixed text shows, since there is no code to append.
                view.showErrCodeTip(e == null ? "绑定失败" : e.getErrorMsg(), e == null ? null : String.valueOf(e.getCode()));
            }
        }).request();
    }
}
