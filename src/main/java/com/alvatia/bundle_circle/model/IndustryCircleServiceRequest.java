package com.alvatia.bundle_circle.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 获取服务信息: the service a topic is published with.
 */
@Post("community/getServiceInfo")
public class IndustryCircleServiceRequest extends ZbjTinaBasePreRequest {

    private String serviceId;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
