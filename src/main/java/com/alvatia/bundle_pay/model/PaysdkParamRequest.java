/*
 * Request annotated @Post("pay/paysdkParam") carrying a task id, order id, outside trade number,
 * total amount and dealreq id, all as strings, plus the risk-check device fingerprint. allaAmount
 * and dealreqId are strings here, unlike the double and int fields of the same names in the
 * trusteeship request and response, so callers must convert them before setting.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("pay/paysdkParam")
public class PaysdkParamRequest extends ZbjTinaBasePreRequest {
    public String taskId;
    public String orderId;
    public String outTradeNo;
    public String allaAmount;
    public String dealreqId;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setAllaAmount(String allaAmount) {
        this.allaAmount = allaAmount;
    }

    public void setDealreqId(String dealreqId) {
        this.dealreqId = dealreqId;
    }

    /** The device fingerprint of the risk check. */
    public String frmsOperDfp;

    public void setFrmsOperDfp(String frmsOperDfp) {
        this.frmsOperDfp = frmsOperDfp;
    }
}
