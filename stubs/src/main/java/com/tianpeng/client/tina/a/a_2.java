/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): short name of a chain callback whose failure is a c_2. */
package com.tianpeng.client.tina.a;

import com.tianpeng.client.tina.c_2;

public abstract class a_2<T> {

    /** Returning "~fusing@!!@" ends the chain; "~continue@!!@" goes on with the previous value. */
    public abstract Object onSuccess(Object last, T response);

    public void onFail(c_2 error) {
    }
}
