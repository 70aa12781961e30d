/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): short name of TinaStartCallBack. */
package com.tianpeng.client.tina.a;

import com.tianpeng.client.tina.callback.TinaStartCallBack;

public interface e extends TinaStartCallBack {
}
