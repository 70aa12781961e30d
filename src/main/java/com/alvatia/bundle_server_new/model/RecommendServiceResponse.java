/*
 * Response to the recommendation request; data holds the list of recommended ServiceInfo entries.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_server_new.model.internal.RecommendDataVo;

public class RecommendServiceResponse extends ZbjTinaBaseResponse {
    public RecommendDataVo data;
}
