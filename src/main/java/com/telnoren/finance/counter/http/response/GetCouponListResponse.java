package com.telnoren.finance.counter.http.response;

import java.io.Serializable;

public class GetCouponListResponse extends BaseResponse {
    public int state;
    public String data;

    public static class ResponseData implements Serializable {
        public String deduc_mon;
        public String spec_name;
        public String coup_no;
    }
}
