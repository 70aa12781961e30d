/*
 * Request posted to service/getServiceRecommendList, scoped by shop, service and city ids sent as
 * strings.
 */
package com.alvatia.bundle_server_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("service/getServiceRecommendList")
public class RecommendServiceRequest extends ZbjTinaBasePreRequest {
    public String shopId;
    public String serviceId;
    public String cityId;
}
