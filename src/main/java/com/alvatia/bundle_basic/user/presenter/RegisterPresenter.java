package com.alvatia.bundle_basic.user.presenter;

/**
 * The registration screen's actions: send the verification code, register (then log in), mark
 * the identity chosen before registering.
 */
public interface RegisterPresenter {

    void p_verifyPhone(String phoneNum);

    /** dfp is the page's device fingerprint, handed to the login that follows the registration. */
    void p_registerPhone(String phoneNum, String verifyCode, String password, String dfp);

    void p_identityMark(int identity);
}
