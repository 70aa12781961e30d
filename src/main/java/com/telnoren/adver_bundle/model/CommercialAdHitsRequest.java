/*
 * Request model extending BaseRequest with public ad id, app type and data fields that callers set
 * directly.
 */
package com.telnoren.adver_bundle.model;

import com.telnoren.platform.af.BaseRequest;

public class CommercialAdHitsRequest extends BaseRequest {

    public String adId;
    public String appType;
    public String data;

}
