/*
 * Drives phone registration for a RegisterActivityView, with UserLogic making the network calls
 * and reporting back through ZbjDataCallBack. Calls must go in order: p_verifyPhone stores vid and
 * the number the code went to, and p_registerPhone refuses to run until vid is set and the typed
 * number still matches. A successful registration calls onRegisterSuccess and then logs in,
 * keeping the loading indicator up across both requests until the login answers. p_identityMark is
 * independent and reports onIdentityMarkDone whatever the status.
 */
package com.alvatia.bundle_basic.user.presenter;

import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.CaptchaResponse;
import com.alvatia.bundle_basic.user.model.LoginJavaResponse;
import com.alvatia.bundle_basic.user.model.UserRegisterResponse;
import com.alvatia.bundle_basic.user.proxy.RegisterActivityView;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;

/**
 * Registration by phone: the code is asked for the number (its vid kept), the registration sends
 * number, password, code and vid, and on success the new account logs in with the same number and
 * password. The identity picked before registering is then marked on the account.
 */
public class RegisterPresenterImpl implements RegisterPresenter {

    private final RegisterActivityView mainView;
    private final UserLogic userLogic;
    /** The vid of the last code sent, and the number it was sent to. */
    private String vid;
    /**
     * Checked against the typed number at register time, so changing the number after asking for a
     * code forces a new code.
     */
    private String verifyPhoneNum;

    /**
     * Each presenter creates its own UserLogic from the given request callback.
     */
    public RegisterPresenterImpl(ZbjRequestCallBack requestCallBack, RegisterActivityView mainView) {
        this.mainView = mainView;
        this.userLogic = new UserLogic(requestCallBack);
    }

    /** The older registration screen, whose view interface has the same callbacks. */
    public RegisterPresenterImpl(ZbjRequestCallBack requestCallBack, final com.alvatia.bundle_basic.user.RegisterActivityView view) {
        // Adapts the older view interface by forwarding each of the seven callbacks to it
        // unchanged.
        this(requestCallBack, new RegisterActivityView() {
            @Override
            public void onRegisterSuccess() {
                view.onRegisterSuccess();
            }

            @Override
            public void onLoginSuccess(int uid) {
                view.onLoginSuccess(uid);
            }

            @Override
            public void onIdentityMarkDone() {
                view.onIdentityMarkDone();
            }

            @Override
            public void hideNonBlockLoading() {
                view.hideNonBlockLoading();
            }

            @Override
            public void showNonBlockLoading() {
                view.showNonBlockLoading();
            }

            @Override
            public void showToast(String msg) {
                view.showToast(msg);
            }

            @Override
            public void startTimer() {
                view.startTimer();
            }
        });
    }

    /**
     * The empty check comes before the format check, so an empty field gets its own message.
     * Returns false after exactly one toast, or true with no toast.
     */
    private boolean checkPhone(String phoneNum) {
        if (ZbjStringUtils.isEmpty(phoneNum)) {
            mainView.showToast(Settings.resources.getString(R.string.regist_phonenumber_null));
            return false;
        }
        if (!UserUtils.isPhoneNumber(phoneNum)) {
            mainView.showToast(Settings.resources.getString(R.string.regist_phonenumber_error));
            return false;
        }
        return true;
    }

    @Override
    public void p_verifyPhone(final String phoneNum) {
        if (!checkPhone(phoneNum)) {
            return;
        }
        mainView.showNonBlockLoading();
        userLogic.doRegisterCaptcha(phoneNum, new ZbjDataCallBack<CaptchaResponse>() {
            @Override
            public void onComplete(int status, CaptchaResponse response, String msg) {
                mainView.hideNonBlockLoading();
                // vid and verifyPhoneNum change only on status 0 with a response, so a failed send
                // keeps any earlier vid and number. A failure with a null msg shows nothing.
                if (status == 0 && response != null) {
                    vid = response.getVid();
                    verifyPhoneNum = phoneNum;
                    mainView.startTimer();
                    mainView.showToast(Settings.resources.getString(R.string.verification_code_has_been_sent));
                } else if (msg != null) {
                    mainView.showToast(msg);
                }
            }
        }, false);
    }

    @Override
    public void p_registerPhone(final String phoneNum, String verifyCode, final String password, final String dfp) {
        if (!checkPhone(phoneNum)) {
            return;
        }
        // A null vid means no code has been sent successfully by this presenter yet; once set,
        // nothing here clears it.
        if (vid == null) {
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
        if (ZbjStringUtils.isEmpty(password)) {
            mainView.showToast(Settings.resources.getString(R.string.regist_password_null));
            return;
        }
        // Minimum length of 6 characters: "abc12" (5) is refused and "abc123" (6) passes. No upper
        // limit or character rule is checked here.
        if (password.length() < 6) {
            mainView.showToast(Settings.resources.getString(R.string.regist_password_error));
            return;
        }
        // Blocks a code sent to another number: a code asked for 13800000000 followed by
        // 13900000000 typed stops here with a prompt to get a new code.
        if (!phoneNum.trim().equalsIgnoreCase(verifyPhoneNum)) {
            mainView.showToast(Settings.resources.getString(R.string.please_get_the_verification_code));
            return;
        }
        mainView.showNonBlockLoading();
        userLogic.doJavaRegist(phoneNum, password, vid, verifyCode, new ZbjDataCallBack<UserRegisterResponse>() {
            @Override
            public void onComplete(int status, UserRegisterResponse response, String msg) {
                // Loading is hidden only on failure; on success it stays up through the login,
                // whose callback hides it.
                if (status != 0) {
                    mainView.hideNonBlockLoading();
                    if (msg != null) {
                        mainView.showToast(msg);
                    }
                    return;
                }
                mainView.onRegisterSuccess();
                // Logs in with the same number and password just registered.
                login(phoneNum, password, dfp);
            }
        }, false);
    }

    /**
     * The two middle login arguments are passed as null, and dfp is forwarded unchanged from
     * p_registerPhone.
     */
    private void login(String phoneNum, String password, String dfp) {
        userLogic.doLogin(phoneNum, password, null, null, dfp, new ZbjDataCallBack<LoginJavaResponse>() {
            @Override
            public void onComplete(int status, LoginJavaResponse response, String msg) {
                mainView.hideNonBlockLoading();
                // onLoginSuccess runs for every outcome and receives the status, so the view must
                // treat a non-zero value as failure; the toast appears only when a message came
                // back.
                if (status != 0 && msg != null) {
                    mainView.showToast(msg);
                }
                mainView.onLoginSuccess(status);
            }
        }, false);
    }

    @Override
    public void p_identityMark(int identity) {
        // The second argument is passed as 0. Status and response are ignored, so the view gets
        // onIdentityMarkDone even when marking failed.
        userLogic.doGetUpdateIdentity(identity, 0, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse response, String msg) {
                mainView.onIdentityMarkDone();
            }
        }, false);
    }
}
