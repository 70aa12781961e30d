/*
 * Request naming the one service whose evaluation summary is wanted.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.BaseRequest;

public class EvaluatePageRequest extends BaseRequest {
    public String serviceId;
}
