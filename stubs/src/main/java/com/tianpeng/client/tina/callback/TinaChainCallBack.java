/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): answer of one request in a chain; onSuccess gets what the previous step returned and returns what the next gets. */
package com.tianpeng.client.tina.callback;

import com.tianpeng.client.tina.TinaException;

public abstract class TinaChainCallBack<T> {

    /** Returning "~fusing@!!@" ends the chain; "~continue@!!@" goes on with the previous value. */
    public abstract Object onSuccess(Object last, T response);

    /** By default hands the failure's message to onFail(String). */
    public void onFail(TinaException exception) {
        onFail(exception == null ? null : exception.getErrorMsg());
    }

    /** The failure's message; some callers take only this. */
    public void onFail(String errorMsg) {
    }
}
