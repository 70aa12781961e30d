/*
 * Request posted to service/trademark holding one service id as a long. Left unset, it holds 0.
 */
package com.alvatia.bundle_server.buy_service.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("service/trademark")
public class TrademarkRequest extends ZbjTinaBasePreRequest {
    public long serviceId;

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }
}
