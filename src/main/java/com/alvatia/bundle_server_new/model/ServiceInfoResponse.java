/*
 * Response whose data holds the full introduction page for one service.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;

public class ServiceInfoResponse extends JavaBaseResponse {
    public ServiceIntroducePageVo data;
}
