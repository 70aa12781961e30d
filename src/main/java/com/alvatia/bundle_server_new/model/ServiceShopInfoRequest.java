/*
 * Request carrying a service id and a shop id, both longs. It extends BaseRequest and, unlike the
 * posted requests here, has no @Post path annotation.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class ServiceShopInfoRequest extends BaseRequest {
    public long serviceId;
    public long shopId;

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }
}
