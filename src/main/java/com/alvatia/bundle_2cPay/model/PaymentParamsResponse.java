/*
 * Response model whose PayData holds the strings needed to start a payment, such as the trade
 * number, total fee, signature and nonce. Everything is a public String field with no accessors.
 */
package com.alvatia.bundle_2cPay.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class PaymentParamsResponse extends ZbjTinaBaseResponse {
    /**
     * Public and without accessors, unlike PayCouponResponse, so callers read it directly as
     * response.data.
     */
    public PayData data;

    public static class PayData {
        public String body;
        public String subject;
        public String out_trade_no;
        public String total_fee;
        public String notify_url;
        public String service;
        public String payment_type;
        public String partnerId;
        public String app_id;
        public String seller;
        public String partner;
        public String nps;
        public String psn;
        public String timestamp;
        public String sign;
        public String prepayid;
        public String noncestr;//随机字符串
        public String sign_type;
        public String packagevalue;
    }
}
