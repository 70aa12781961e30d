package com.telnoren.sdk.login.callbacks;

/**
 * The end of the bind-phone page: the phone bound, or left without binding.
 */
public interface ISetBindPhoneCallback {

    void onSetSuccess(String bindPhone);

    void onUnSetExit();
}
