/*
 * Carries a single numeric task id as a public field.
 */
package com.alvatia.bundle_personal.order.model;

import com.telnoren.platform.af.BaseRequest;

public class PersonalOrderDetailRecordRequest extends BaseRequest{
    /**
     * 订单id
     */
    public long taskId;
}
