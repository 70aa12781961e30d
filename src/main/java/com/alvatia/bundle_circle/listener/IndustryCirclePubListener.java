/*
 * Receives results from IndustryCirclePubProxy: a successful publish, the loaded service details,
 * and an identity tag list that is never empty.
 */
package com.alvatia.bundle_circle.listener;

import com.alvatia.bundle_circle.model.IndustryCircleServiceResponse;
import com.alvatia.bundle_circle.model.IndustryCircleTagReponse;

import java.util.List;

/**
 * 行业圈发布回调
 */
public interface IndustryCirclePubListener {
    void pubSuccess();
    void refreshServiceInfo(IndustryCircleServiceResponse.ServiceInfo serviceInfo);
    void refreshFlagsData(List<IndustryCircleTagReponse.Identity> identity);
}
