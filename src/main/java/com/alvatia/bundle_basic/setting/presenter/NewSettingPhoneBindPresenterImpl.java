/*
 * Runs the two steps of binding a phone number for NewSettingPhoneBindView. p_verifyPhone checks
 * the number and requests a verification code, keeping the response and the number the code was
 * sent to. p_bindPhone checks its input again and sends the code with the vId and vType from that
 * stored response. p_verifyPhone must therefore succeed before p_bindPhone sends anything. Both
 * methods report problems through the view's toast and show the non-blocking loader while a
 * request runs.
 */
package com.alvatia.bundle_basic.setting.presenter;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.setting.NewSettingPhoneBindView;
import com.alvatia.bundle_basic.setting.model.BindPhoneRequest;
import com.alvatia.bundle_basic.setting.model.VerifyCodeRequest;
import com.alvatia.bundle_basic.setting.model.VerifyCodeResponse;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjRequestCallBack;


/**
 * 手机号绑定 presenter
 */
public class NewSettingPhoneBindPresenterImpl implements NewSettingPhoneBindPresenter {

    /**
     * Stays null until a verify request succeeds; p_bindPhone refuses to run while it is null.
     */
    private VerifyCodeResponse verifyCodeResponse;
    /**
     * Number the stored code was sent to, compared with the number given to p_bindPhone.
     */
    private String verifyPhoneNum;
    private NewSettingPhoneBindView mainView;


    public NewSettingPhoneBindPresenterImpl(ZbjRequestCallBack response, NewSettingPhoneBindView mainView) {
        // Only the view is kept; all results go back to it.
        this.mainView = mainView;
        new UserLogic(response);

    }

    //验证手机号
    @Override
    public void p_verifyPhone(final String userPhone) {

        // An empty number is rejected before the format check, so each case gets its own message.
        if (ZbjStringUtils.isEmpty(userPhone)) {
            mainView.showToast(Settings.resources.getString(R.string.please_enter_your_mobile_phone_number));
            return;
        }

        if (!UserUtils.isPhoneNumber(userPhone)) {
            mainView.showToast(Settings.resources.getString(R.string.please_enter_the_correct_cell_phone_number));
            return;
        }

        VerifyCodeRequest verifyCodeRequest = new VerifyCodeRequest();
        verifyCodeRequest.setMobile(userPhone);

        // The countdown starts in the start callback, before any reply, so it keeps running even
        // if the request fails.
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                mainView.showNonBlockLoading();
                mainView.startTimer();
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                mainView.hideNonBlockLoading();
            }
        }).call(verifyCodeRequest)
                .callBack(new TinaSingleCallBack<VerifyCodeResponse>() {
                    @Override
                    public void onSuccess(VerifyCodeResponse response) {
                        // Each successful request replaces the stored response, so binding uses
                        // the ids of the latest code.
                        verifyCodeResponse = response;

                        verifyPhoneNum = userPhone;

                        mainView.showToast(Settings.resources.getString(R.string.verification_code_has_been_sent));
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // On failure the stored response and number keep any earlier values.
                        mainView.showToast(e.getErrorMsg());
                    }
                }).request();
    }

    @Override
    public void p_bindPhone(final String userPhone, String verifyCode) {
        if (ZbjStringUtils.isEmpty(userPhone)) {
            mainView.showToast(Settings.resources.getString(R.string.please_enter_your_mobile_phone_number));
            return;
        }

        if (!UserUtils.isPhoneNumber(userPhone)) {
            mainView.showToast(Settings.resources.getString(R.string.please_enter_the_correct_cell_phone_number));
            return;
        }

        // This check comes before the code input checks, so a user who never requested a code is
        // told to request one first.
        if (verifyCodeResponse == null) {
            mainView.showToast(Settings.resources.getString(R.string.please_get_the_verification_code));
            return;
        }
        if (ZbjStringUtils.isEmpty(verifyCode)) {
            mainView.showToast(Settings.resources.getString(R.string.regist_captcha_null));
            return;
        }

        if (!UserUtils.isRightVerifyCode(verifyCode)) {
            mainView.showToast(Settings.resources.getString(R.string.regist_captcha_right));
            return;
        }

        // The code must belong to the number now entered. For example, a code sent to one number
        // followed by an edit to another number stops here. The comparison trims only the new
        // input and ignores case.
        if (!userPhone.trim().equalsIgnoreCase(verifyPhoneNum)) {
            mainView.showToast(Settings.resources.getString(R.string.verification_code_and_phone_number_does_not));
            return;
        }
        BindPhoneRequest bindPhoneRequest = new BindPhoneRequest();
        bindPhoneRequest.setMobile(userPhone);
        bindPhoneRequest.setCaptcha(verifyCode);
        // vId and vType come from the last successful verify response and tie this bind to that
        // code.
        bindPhoneRequest.setvId(verifyCodeResponse.getData().getvId());
        bindPhoneRequest.setvType(verifyCodeResponse.getData().getvType());

        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                // Unlike the verify request, binding starts no timer.
                mainView.showNonBlockLoading();
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                mainView.hideNonBlockLoading();
            }
        })
                .call(bindPhoneRequest)
                .callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
                    @Override
                    public void onSuccess(ZbjTinaBaseResponse response) {

                        // The message puts the bound number between two resource strings.
                        mainView.showToast(Settings.resources.getString(R.string.cell_phone_number) + userPhone + Settings.resources.getString(R.string.bind_successfully));
                        // The view is told of the success after the toast is shown.
                        mainView.onBindSuccess();
                    }

                    @Override
                    public void onFail(TinaException e) {
                        mainView.showToast(e.getErrorMsg());
                    }
                })
                .request();

    }

}
