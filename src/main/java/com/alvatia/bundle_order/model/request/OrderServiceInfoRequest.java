/*
 * Holds one serviceId string on top of BaseRequest; the class adds nothing else.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class OrderServiceInfoRequest extends BaseRequest {
    public String serviceId;

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
