/*
 * Request body posted to service/recomEvaluate. It carries a service id as a string and an int
 * type, set through the setters or the public fields.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("service/recomEvaluate")
public class RecomEvaluateRequest extends ZbjTinaBasePreRequest {
    public String serviceId;
    public int type;

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
