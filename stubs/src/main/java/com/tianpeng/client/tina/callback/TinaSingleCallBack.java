/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): answer of one request on the main thread; T names the response class that the JSON body becomes. */
package com.tianpeng.client.tina.callback;

import com.tianpeng.client.tina.TinaException;

public abstract class TinaSingleCallBack<T> {

    public abstract void onSuccess(T response);

    public void onFail(TinaException exception) {
    }
}
