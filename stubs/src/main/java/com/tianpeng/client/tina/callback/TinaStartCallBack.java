/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): called on the main thread before the first request is sent. */
package com.tianpeng.client.tina.callback;

public interface TinaStartCallBack {
    void start();
}
