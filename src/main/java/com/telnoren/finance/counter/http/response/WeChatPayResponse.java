/*
 * Response carrying code pairs, messages, a signature and a list of entries with app, partner and
 * institution ids.
 */
package com.telnoren.finance.counter.http.response;

import java.util.List;

public class WeChatPayResponse extends BaseResponse {
    public String code;
    public String msg;
    public String sub_code;
    public String sub_msg;
    public String sign;
    public List<ResponseData> data;

    /**
     * True only when both code and sub_code equal "SUCCESS" ignoring case. A null in either gives
     * false.
     */
    public boolean isSuccess() {
        return "SUCCESS".equalsIgnoreCase(code) && "SUCCESS".equalsIgnoreCase(sub_code);
    }

    /**
     * Returns null when the list is null, is empty or starts with a null entry.
     */
    public ResponseData getFirstData() {
        if (data != null && data.size() > 0 && data.get(0) != null) {
            return data.get(0);
        }
        return null;
    }

    public static class ResponseData {
        public String appId;
        public String partnerId;
        public String instCode;
    }
}
