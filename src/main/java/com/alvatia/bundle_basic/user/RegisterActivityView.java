/*
 * Callbacks that the register presenter invokes on the sign-up screen for loading, the countdown,
 * messages and each success step.
 */
package com.alvatia.bundle_basic.user;

public interface RegisterActivityView {

    void showNonBlockLoading();  //显示loading

    void hideNonBlockLoading();

    void startTimer(); //启动计时器

    void showToast(String msg);  //展示toast

    void onRegisterSuccess(); //手机注册成功

    void onLoginSuccess(int code);  //登陆成功

    void onIdentityMarkDone(); //标记身份完成
}
