package com.telnoren.face.callback;

/**
 * Result of one step of the face check.
 */
public interface IProxyBaseCallBack<T> {
    void onSuccess(int target, T t);

    void onFail(int target, String errorMsg);
}
