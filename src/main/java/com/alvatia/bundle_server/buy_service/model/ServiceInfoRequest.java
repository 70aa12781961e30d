/*
 * Posts to service/pageServiceHomeNew with public serviceId and cityId fields, which the edit
 * presenter fills directly.
 */
package com.alvatia.bundle_server.buy_service.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("service/pageServiceHomeNew")
public class ServiceInfoRequest extends ZbjTinaBasePreRequest {

    public String serviceId;
    public String cityId;

}
