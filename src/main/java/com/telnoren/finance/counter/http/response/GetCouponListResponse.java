/*
 * An answer with a state code and the coupons in data. Each coupon has spec_name, deduc_mon and
 * coup_no, all strings.
 */
package com.telnoren.finance.counter.http.response;

import java.io.Serializable;
import java.util.List;

public class GetCouponListResponse extends BaseResponse {
    public List<ResponseData> data;
    public int state;

    public static class ResponseData implements Serializable {
        public String spec_name;
        public String deduc_mon;
        public String coup_no;
    }
}
