/*
 * Request for one service's introduction page, given the service id and the city id.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.BaseRequest;

public class ServiceInfoRequest extends BaseRequest {
    public String cityId;
    public String serviceId;
}
