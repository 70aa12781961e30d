/*
 * Public-field BaseRequest that PayLogic.doCompletePlayService posts to pay/completePlayService;
 * unlike the agree request it has no workId.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class CompletePlayServiceRequest extends BaseRequest {
    public String code;
    public String taskId;
    public String key;
    public double amount;
}
