/*
 * Request body posted to service/remindQuery88, carrying one long serviceId set by setServiceId or
 * through the public field.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("service/remindQuery88")
public class RemindQuery88Request extends ZbjTinaBasePreRequest {
    public long serviceId;

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }
}
