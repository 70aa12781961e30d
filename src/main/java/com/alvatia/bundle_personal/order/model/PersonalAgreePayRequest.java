/*
 * Carries an amount with a task id and a work id as public fields.
 */
package com.alvatia.bundle_personal.order.model;

import com.telnoren.platform.af.BaseRequest;

public class PersonalAgreePayRequest extends BaseRequest {
    public double amount;
    public long taskId;
    public long workId;
}
