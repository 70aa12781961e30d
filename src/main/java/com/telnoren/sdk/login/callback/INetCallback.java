package com.telnoren.sdk.login.callback;

/**
 * The answer of a login SDK call.
 */
public interface INetCallback {

    void onSuccess();

    void onFailed(int errorCode, String msg);
}
