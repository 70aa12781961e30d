/*
 * Request extending BaseRequest with one public long second-level category ID.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class PubCreativeVoRequest extends BaseRequest {

    /** 二级服务项ID */
    public long pubCategory;
}
