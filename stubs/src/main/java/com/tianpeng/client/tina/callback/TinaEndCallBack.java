/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): called on the main thread after the last answer, whether it succeeded or failed. */
package com.tianpeng.client.tina.callback;

public interface TinaEndCallBack {
    void end();
}
