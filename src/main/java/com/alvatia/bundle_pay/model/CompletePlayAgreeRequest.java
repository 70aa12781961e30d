/*
 * Public-field BaseRequest that PayLogic.doCompletePlaySure posts to pay/completePlayAgree.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class CompletePlayAgreeRequest extends BaseRequest {
    public String taskId;
    public String workId;
    public String code;
    public String key;
    public double amount;
}
