/*
 * Callback contract a login screen implements so login logic can report login and user-info
 * results and drive loading indicators, toasts, a timer, captcha bitmaps and follow-up steps.
 */
package com.alvatia.bundle_basic.user.proxy;

import android.graphics.Bitmap;

public interface LoginActivityView {
    public void onLoginSuccess();

    public void onGetUserInfoSuccess();

    public void hideNonBlockLoading();

    public void showNonBlockLoading();

    public void showToast(String msg);

    public void startTimer();

    void onReflashCaptchaImageLoad(Bitmap bitmap);

    void selectIdentity();

    void startNewUserDemand();

    void showVerifyDig();

    void afterLogin(String qq,String token);
}
