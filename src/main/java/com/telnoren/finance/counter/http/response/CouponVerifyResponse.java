/*
 * Answer to a coupon check: a state code, plus a data object whose deduc_mon is text.
 */
package com.telnoren.finance.counter.http.response;

import java.io.Serializable;

public class CouponVerifyResponse extends BaseResponse {
    public int state;
    public Data data;

    public static class Data implements Serializable {
        public String deduc_mon;
    }
}
