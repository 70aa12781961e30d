/*
 * The login actions a login screen calls: verify-code request and login, password login,
 * third-party login, fetching user info and reloading the captcha image.
 */
package com.alvatia.bundle_basic.user.presenter;

public interface LoginPresenter {
    void p_getVerifyCode(String phoneNum);

    void p_fastLogin(String phoneNum,String verifyCode);

    void p_psdLogin(String userName, String password, String verifyCode);

    void p_doPsdLogin(String userName, String password, String verifyCode, String verifyCode1);

    void p_threeLogin(String accessToken, String openId, String loginType);

    void p_doUserInfo();

    void p_reflashCaptchaImage();


}
