/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): short name of a single-request callback whose failure is a c_2. */
package com.tianpeng.client.tina.a;

import com.tianpeng.client.tina.c_2;

public abstract class d<T> {

    public abstract void onSuccess(T response);

    public void onFail(c_2 error) {
    }
}
