/*
 * Request annotated @Post("pay/pay2cSdkParam") with four string fields: order id, charge origin,
 * pay sub-type and pay type. Each setter only assigns its field with no checks, and any field left
 * unset stays null.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("pay/pay2cSdkParam")
public class Pay2cSdkParamRequest extends ZbjTinaBasePreRequest {
    public String orderId;
    public String chargeOrigin;
    public String paySubType;
    public String payType;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setChargeOrigin(String chargeOrigin) {
        this.chargeOrigin = chargeOrigin;
    }

    public void setPaySubType(String paySubType) {
        this.paySubType = paySubType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
