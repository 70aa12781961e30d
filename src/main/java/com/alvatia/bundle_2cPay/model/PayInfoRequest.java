/*
 * Request posted to pay/payInfo; its three public fields, filled through the setters, carry the
 * order id and two payment type numbers.
 */
package com.alvatia.bundle_2cPay.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("pay/payInfo")
public class PayInfoRequest extends ZbjTinaBasePreRequest {
    public String orderId;
    /**
     * Both type numbers default to 0 when not set.
     */
    public int payType;
    public int paySubType;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPaySubType(int paySubType) {
        this.paySubType = paySubType;
    }
}
