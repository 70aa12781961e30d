package com.alvatia.bundle_enterprise.mdel;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

/**
 * Asks which enterprise the order orderId was placed for, so the user may bind it.
 */
@Post("enterprise/orderEnters")
public class OrderEntersRequest extends ZbjTinaBasePreRequest {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
