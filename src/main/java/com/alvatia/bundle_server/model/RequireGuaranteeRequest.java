/*
 * Sends a shopId as the field of a request tagged with a Post path of service/requireGuarantee;
 * the shopId stays 0 until setShopId is called.
 */
package com.alvatia.bundle_server.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("service/requireGuarantee")
public class RequireGuaranteeRequest extends ZbjTinaBasePreRequest {
    public long shopId;

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }
}
