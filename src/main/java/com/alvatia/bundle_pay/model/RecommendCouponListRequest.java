/*
 * BaseRequest with a single public string field, taskId.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class RecommendCouponListRequest extends BaseRequest {
    public String taskId;
}
