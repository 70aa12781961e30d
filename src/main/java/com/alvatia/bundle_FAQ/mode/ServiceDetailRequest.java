/*
 * Request posted to /service/pageServiceHome that carries only a service id, fixed at construction
 * since there is no setter.
 */
package com.alvatia.bundle_FAQ.mode;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(params = "/service/pageServiceHome")
public class ServiceDetailRequest extends ZbjTinaBasePreRequest {

    private String serviceId;

    public ServiceDetailRequest(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceId() {
        return serviceId;
    }
}
