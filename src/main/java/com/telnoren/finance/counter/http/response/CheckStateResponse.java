/*
 * An answer with a single int state, read through getState.
 */
package com.telnoren.finance.counter.http.response;

import java.io.Serializable;

public class CheckStateResponse extends BaseResponse {
    public int state;

    public int getState() {
        return state;
    }
}
