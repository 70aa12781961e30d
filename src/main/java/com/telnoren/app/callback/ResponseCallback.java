package com.telnoren.app.callback;

import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

/**
 * The answer of one request, where a failure comes as its message.
 */
public abstract class ResponseCallback<T> extends TinaSingleCallBack<T> {

    @Override
    public void onFail(TinaException exception) {
        onFail(exception == null ? null : exception.getErrorMsg());
    }

    /** Does nothing unless overridden. */
    public void onFail(String message) {
    }
}
