package com.alvatia.bundle_basic.setting;

/**
 * The phone-binding screen as NewSettingPhoneBindPresenterImpl drives it.
 */
public interface NewSettingPhoneBindView {

    void showToast(String msg);

    void showNonBlockLoading();

    void hideNonBlockLoading();

    /** Starts the resend countdown of the verification code button. */
    void startTimer();

    void onBindSuccess();
}
