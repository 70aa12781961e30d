/*
 * Request posted to payment/payCallback that carries a payment type and sub-type as ints. Both
 * default to 0 when they are not set.
 */
package com.alvatia.bundle_2cPay.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("payment/payCallback")
public class PaySuccessBackRequest extends ZbjTinaBasePreRequest {
    private int paySubType;
    private int payType;

    public int getPaySubType() {
        return paySubType;
    }

    public void setPaySubType(int paySubType) {
        this.paySubType = paySubType;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
