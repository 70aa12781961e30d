/*
 * Validates login input, sends the login requests and reports the results to LoginActivityView.
 * Code login depends on p_getVerifyCode succeeding first, because that call stores the response
 * and the phone number that p_fastLogin checks. Password login goes through UserLogic with a
 * captcha seed. A data error sets isLoginError, and after that p_psdLogin shows the captcha dialog
 * and reloads the image instead of logging in. Successful code and password logins also run
 * upLoadIdentity, a two-step Tina request chain.
 */
package com.alvatia.bundle_basic.user.presenter;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.callback.TinaChainCallBack;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.tianpeng.client.tina.TinaException;
import com.telnoren.platform.af.ImageResponse;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.telnoren.platform.event.AfterGetUserInfoEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.user.LoginActivityView;
import com.alvatia.bundle_basic.user.model.QuickLoginRequest;
import com.alvatia.bundle_basic.user.model.QuickLoginResponse;
import com.alvatia.bundle_basic.user.model.QuickLoginVerifyRequest;
import com.alvatia.bundle_basic.user.model.QuickLoginVerifyResponse;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_circle.model.IndustryCircleIdentityrequest;
import com.alvatia.bundle_circle.model.UserIdentityRequest;
import com.alvatia.bundle_circle.model.UserIdentityResponse;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.LoginJavaResponse;
import com.alvatia.bundle_basic.user.model.ThreeLoginResponse;
import com.alvatia.bundle_basic.user.model.UserInfoResponse;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;

import java.net.URLEncoder;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class LoginPresenterImpl implements LoginPresenter {

    private LoginActivityView mainView;

    private UserLogic userLogic;
    /**
     * The same seed goes to the captcha image request and to the next password login, so both
     * requests share it; it stays null until p_reflashCaptchaImage runs.
     */
    private String mCaptchaSeed;

    /**
     * Set only when a verify code request succeeds; p_fastLogin stops while it is null.
     */
    private QuickLoginVerifyResponse verifyCodeResponse;
    private String verifyPhoneNum;
    /**
     * True after a password login fails with a data error, or after a third-party login fails with
     * the password or verification code error message; every successful login clears it.
     */
    private boolean isLoginError = false;

    public LoginPresenterImpl(ZbjRequestCallBack requestCallBack, LoginActivityView mainView) {
        this.mainView = mainView;
        userLogic = new UserLogic(requestCallBack);
    }


    @Override
    public void p_getVerifyCode(final String phoneNum) {
        // Checks run in order and stop at the first failure with a toast: an empty number first,
        // then a number that UserUtils rejects.
        if (ZbjStringUtils.isEmpty(phoneNum)) {
            mainView.showToast(Settings.resources.getString(R.string.regist_phonenumber_null));
            return;
        }
        if (!UserUtils.isPhoneNumber(phoneNum)) {
            mainView.showToast(Settings.resources.getString(R.string.regist_phonenumber_error));
            return;
        }
        QuickLoginVerifyRequest verifyCodeRequest = new QuickLoginVerifyRequest();
        verifyCodeRequest.setUserMobile(phoneNum);
        verifyCodeRequest.setSource("LoginPage");
        Tina.build()
                .startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        mainView.showNonBlockLoading();
                        // The timer starts when the request starts, not when it succeeds, so a
                        // failed request still runs it.
                        mainView.startTimer();
                    }
                })
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        mainView.hideNonBlockLoading();
                    }
                })
                .call(verifyCodeRequest)
                .callBack(new TinaSingleCallBack<QuickLoginVerifyResponse>() {
                    @Override
                    public void onSuccess(QuickLoginVerifyResponse quickLoginVerifyResponse) {
                        // The phone number is kept together with the response so that p_fastLogin
                        // can require the same number.
                        verifyCodeResponse = quickLoginVerifyResponse;
                        verifyPhoneNum = phoneNum;
                        mainView.showToast(Settings.resources.getString(R.string.verification_code_has_been_sent));
                    }

                    @Override
                    public void onFail(TinaException tinaError) {
                        mainView.showToast(tinaError.getErrorMsg());

                    }
                })
                .request();
    }

    @Override
    public void p_fastLogin(String phoneNum, String verifyCode) {
        if (ZbjStringUtils.isEmpty(phoneNum)) {
            mainView.showToast(Settings.resources.getString(R.string.regist_phonenumber_null));
            return;
        }
        if (!UserUtils.isPhoneNumber(phoneNum)) {
            mainView.showToast(Settings.resources.getString(R.string.regist_phonenumber_error));
            return;
        }

        // A code must already have been requested through this presenter, and only then are the
        // typed code's presence and format checked.
        if (null == verifyCodeResponse) {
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

        // The typed number is trimmed and compared, ignoring case, with the number the code was
        // sent to, so a number changed after the request is rejected.
        if (!phoneNum.trim().equalsIgnoreCase(verifyPhoneNum)){
            mainView.showToast(Settings.resources.getString(R.string.verification_code_and_phone_number_does_not));
            return;
        }

        QuickLoginRequest quickLoginRequest = new QuickLoginRequest();
        quickLoginRequest.setUserMobile(phoneNum);
        quickLoginRequest.setVerifyCode(verifyCode);
        Tina.build().
                startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        mainView.showNonBlockLoading();
                    }
                })
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        mainView.hideNonBlockLoading();
                    }
                }).
                call(quickLoginRequest)
                .callBack(new TinaSingleCallBack<QuickLoginResponse>() {
                    @Override
                    public void onSuccess(QuickLoginResponse quickLoginResponse) {
                        // A blank UserInfo is put in the cache first, so that a user exists before
                        // the id and token are stored.
                        if (UserCache.getInstance().getUser() == null) {
                            UserCache.getInstance().setUser(new UserInfo());
                        }
                        // The id, token and URL-encoded user key are stored only when a token came
                        // back; the identity upload and the success callback run in either case.
                        if (!TextUtils.isEmpty(quickLoginResponse.getData().getToken())) {
                            UserCache.getInstance().setUserId(quickLoginResponse.getData().getUserId());
                            UserCache.getInstance().setToken(quickLoginResponse.getData().getToken());
                            UserCache.getInstance().updateUserToken(quickLoginResponse.getData().getToken());

                            String userKey = quickLoginResponse.getData().getUserkey();
                            userKey = URLEncoder.encode(userKey);
                            UserCache.getInstance().setUserkey(userKey);
                        }
                        upLoadIdentity();
                        isLoginError = false;
                        mainView.onLoginSuccess();
                    }

                    @Override
                    public void onFail(TinaException tinaError) {
                        mainView.showToast(tinaError.getErrorMsg());
                    }
                }).request();

    }


    @Override
    public void p_reflashCaptchaImage() {
        // The seed is the calling thread's CPU time in milliseconds, as text, and is kept for the
        // next p_doPsdLogin.
        mCaptchaSeed = (SystemClock.currentThreadTimeMillis()) + "";
        userLogic.doGetCaptcha(mCaptchaSeed, new ZbjDataCallBack<ImageResponse>() {
            @Override
            public void onComplete(int i, ImageResponse imageResponse, String s) {
                // Only code 0 with a response updates the image; any other result is ignored
                // without a message.
                if (i == 0 && imageResponse != null) {
                    Bitmap bitmap = imageResponse.getBitmap();
                    mainView.onReflashCaptchaImageLoad(bitmap);
                }
            }
        }, false);
    }

    @Override
    public void p_psdLogin(String userName, String password, String verifyCode) {
        if (ZbjStringUtils.isEmpty(userName) || ZbjStringUtils.isEmpty(password)) {
            mainView.showToast(Settings.resources.getString(R.string.login_no_user));
            return;
        }
        // After a data error the captcha dialog is shown instead of logging in. Otherwise the
        // login goes ahead with null as the captcha input and verifyCode as the last argument.
        if (!isLoginError) {
            p_doPsdLogin(userName, password, null, verifyCode);
        } else {
            mainView.showVerifyDig();
            p_reflashCaptchaImage();
        }
    }

    @Override
    public void p_doPsdLogin(final String userName, final String password, String captchaInput, String pzs1) {
        userLogic.doLogin(userName, password, mCaptchaSeed, captchaInput, pzs1, new ZbjDataCallBack<LoginJavaResponse>() {
            @Override
            public void onComplete(int i, LoginJavaResponse loginJavaResponse, String s) {
                // Code 0 counts as success: it runs the identity upload, clears the flag, then
                // calls onLoginSuccess and afterLogin with the credentials. Code 4 sets the flag
                // and shows the server message only when isDataError is true, and any other code
                // shows the message string.
                if (i == 0) {
                    upLoadIdentity();
                    isLoginError = false;
                    mainView.onLoginSuccess();
                    mainView.afterLogin(userName, password);

                } else if (i == 4) {
                    if (loginJavaResponse.isDataError()) {
                    	isLoginError = true;
                        mainView.showToast(loginJavaResponse.getMsg());
                    }
                } else {
                    mainView.showToast(s);
                }
            }
        }, true);
    }

    @Override
    public void p_threeLogin(String accessToken, String openId, String loginType) {
        userLogic.doThreeLogin(accessToken, openId, loginType, new ZbjDataCallBack<ThreeLoginResponse>() {
            @Override
            public void onComplete(int i, ThreeLoginResponse threeLoginResponse, String s) {
                // Code 0 clears the flag and asks the view to select an identity when
                // isFirstStatus is true, before onLoginSuccess; no identity upload runs on this
                // path.
                if (i == 0) {
                    isLoginError = false;
                    if (threeLoginResponse != null && threeLoginResponse.getData() != null) {
                        if (threeLoginResponse.getData().isFirstStatus()) {
                            mainView.selectIdentity();
                        }
                    }
                    mainView.onLoginSuccess();
                } else if (i == 4) {
                    // Code 4 sets the flag only when the message equals the password error or
                    // verification code error string; no failure on this path shows a toast.
                    if (threeLoginResponse.getMsg().equals(Settings.resources.getString(R.string.password_error)) || threeLoginResponse.getMsg().equals(Settings.resources.getString(R.string.verification_code_error))) {
                    	isLoginError = true;
                    }
                }
            }
        }, true);
    }

    @Override
    public void p_doUserInfo() {
        userLogic.doMainUser(new ZbjDataCallBack<UserInfoResponse>() {
            @Override
            public void onComplete(int code, UserInfoResponse userInfoResponse, String s) {
                // Nothing happens unless the code is 0 and data is present. Then the cached
                // username, if there is one, is saved as the last user name before the view is
                // told and AfterGetUserInfoEvent is posted.
                if (code == 0) {
                    if (userInfoResponse != null && userInfoResponse.getData() != null) {
                        if (UserCache.getInstance().getUser() != null && UserCache.getInstance().getUser().getUsername() != null) {
                            Settings.setLastUserName(UserCache.getInstance().getUser().getUsername());
                        }
                        mainView.onGetUserInfoSuccess();
                        HermesEventBus.getDefault().post(new AfterGetUserInfoEvent());
                    }
                }
            }
        }, true);
    }
    /**
     * The second request object is created before the chain and filled inside the first callback,
     * with type 1. A failure in either step is ignored, and nothing is reported to the view.
     */
    private void upLoadIdentity() {
        //第一个请求获取用户身份，第二个请求以获取到的身份ID作为入参

        UserIdentityRequest request = new UserIdentityRequest();
        IndustryCircleIdentityrequest industryCircleIdentityrequest = new IndustryCircleIdentityrequest();
        Tina.build(10010).call(request).callBack(new TinaChainCallBack<UserIdentityResponse>() {
            @Override
            public Object onSuccess(Object o, UserIdentityResponse userIdentityResponse) {
                industryCircleIdentityrequest.setIdentityId(userIdentityResponse.getData());
                industryCircleIdentityrequest.setType(1);
                return "~continue@!!@";
            }

            @Override
            public void onFail(TinaException tinaError) {
            }
        })
                .call(industryCircleIdentityrequest)
                .callBack(new TinaChainCallBack<ZbjTinaBaseResponse>() {
                    @Override
                    public Object onSuccess(Object o, ZbjTinaBaseResponse industryCircleBaseResponse) {
                        return "~fusing@!!@";
                    }

                    @Override
                    public void onFail(TinaException tinaError) {

                    }
                }).request();



    }
}
