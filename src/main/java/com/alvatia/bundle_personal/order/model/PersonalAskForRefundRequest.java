/*
 * Carries a free-text description with a task id and a work id as public fields.
 */
package com.alvatia.bundle_personal.order.model;

import com.telnoren.platform.af.BaseRequest;

public class PersonalAskForRefundRequest extends BaseRequest {
    public String description;
    public long taskId;
    public long workId;
}
