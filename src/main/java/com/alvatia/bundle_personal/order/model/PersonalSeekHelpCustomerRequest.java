/*
 * Carries a task id and an int type as public fields.
 */
package com.alvatia.bundle_personal.order.model;

import com.telnoren.platform.af.BaseRequest;

public class PersonalSeekHelpCustomerRequest extends BaseRequest {
    public long taskId;
    public int type;
}
