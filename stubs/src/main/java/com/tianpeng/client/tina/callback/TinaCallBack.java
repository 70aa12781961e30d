/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): another name of TinaSingleCallBack that some callers use. */
package com.tianpeng.client.tina.callback;

public abstract class TinaCallBack<T> extends TinaSingleCallBack<T> {
}
