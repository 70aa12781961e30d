/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): short name of TinaEndCallBack. */
package com.tianpeng.client.tina.a;

import com.tianpeng.client.tina.callback.TinaEndCallBack;

public interface b extends TinaEndCallBack {
}
