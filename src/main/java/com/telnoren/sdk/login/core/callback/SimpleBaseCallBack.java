package com.telnoren.sdk.login.core.callback;

/**
 * The answer of a LoginSDKCore request: onStart before it is sent, then onSuccess or onFailure,
 * and onEnd last in either case.
 */
public abstract class SimpleBaseCallBack<T> {

    public void onStart() {
    }

    public abstract void onSuccess(T t);

    public void onFailure(int errorCode, String msg) {
    }

    public void onEnd() {
    }
}
