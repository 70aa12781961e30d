package com.alvatia.bundle_basic.user;

import android.graphics.Bitmap;

/**
 * Operations the login screen offers to code driving it: the loading indicator, toasts, the code
 * countdown, the captcha image, the verify dialog and the post-login steps.
 */
public interface LoginActivityView {
  /**
   * 显示非阻塞的加载条
   */
  void showNonBlockLoading();

  /**
   * 隐藏非阻塞的加载条
   */
  void hideNonBlockLoading();

  void afterLogin(String phoneNum, String password);

  void selectIdentity();

  void onLoginSuccess();

  void onGetUserInfoSuccess();

  void showToast(String toast);

  void startTimer();

  void onReflashCaptchaImageLoad(Bitmap bitmap);

  void showVerifyDig();
}
