/*
 * Request posted to payment/getPaymentParams with an order id, a payment channel id, an optional
 * coupon, and the payment type and sub-type. The ints other than chargeOrigin default to 0, and
 * the strings default to null.
 */
package com.alvatia.bundle_2cPay.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("payment/getPaymentParams")
public class PaymentParamsRequest extends ZbjTinaBasePreRequest {
    private String orderId;
    /**
     * Preset on every new instance, so any caller that never calls setChargeOrigin sends this
     * value.
     */
    private int chargeOrigin = 22;
    private int paychnid;
    private String coupon;//支付优惠劵
    /**
     * payType and paySubType mirror the pair in PaySuccessBackRequest, so callers that send both
     * requests should pass matching codes.
     */
    private int payType;
    private int paySubType;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getChargeOrigin() {
        return chargeOrigin;
    }

    public void setChargeOrigin(int chargeOrigin) {
        this.chargeOrigin = chargeOrigin;
    }

    public int getPaychnid() {
        return paychnid;
    }

    public void setPaychnid(int paychnid) {
        this.paychnid = paychnid;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPaySubType() {
        return paySubType;
    }

    public void setPaySubType(int paySubType) {
        this.paySubType = paySubType;
    }
}
