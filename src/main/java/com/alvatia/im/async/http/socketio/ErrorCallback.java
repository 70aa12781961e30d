/*
 * A single-method listener that receives an error described as a string.
 */
package com.alvatia.im.async.http.socketio;

/**
 * Error事件回调，在你调试错误时使用
 */
public interface ErrorCallback {
    void onError(String error);
}
