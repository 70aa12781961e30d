/*
 * Request carrying a single service id, as a String, on top of BaseRequest.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.BaseRequest;

public class ServiceRedParketRequest extends BaseRequest {
    public String serviceId;
}
