package com.telnoren.sdk.login.activity;

/**
 * The bind-phone page as its presenter sees it.
 */
public interface SetBindPhoneActivityView {

    void showNonBlockLoading();

    void hideNonBlockLoading();

    /** Starts the verify-code countdown. */
    void startTimer();

    /** The phone is bound. */
    void onVerifySuccess(String bindPhone);

    void showToast(String info);

    void showErrCodeTip(String msg, String code);
}
