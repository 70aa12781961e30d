/*
 * Request bound by @Post to the service impression path, carrying a shop id and a service id as
 * primitive longs.
 */
package com.alvatia.bundle_quick_personnel.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "service/getServiceImpress")
public class QuickImpressionRequest extends ZbjTinaBasePreRequest {

    public long shopId;
    public long serviceId;
}
