/*
 * Request annotated @Post("pay/trusteeshio") with the same fields as AllTrusteeshioRequest except
 * addStatus. PayLogic.doPayGetTrusteeshipOrder posts it to pay/trusteeship and reads the reply as
 * AllTrusteeshipResponse. Its setters only assign, so unset numbers stay 0 and unset strings stay
 * null.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("pay/trusteeshio")
public class TrusteeshioRequest extends ZbjTinaBasePreRequest {
    public double addAmount;
    public double allaAmount;
    public int orderId;
    public int pieces;
    public String status;
    public int taskId;
    public String preSuccessWorkId;

    public void setAddAmount(double addAmount) {
        this.addAmount = addAmount;
    }

    public void setAllaAmount(double allaAmount) {
        this.allaAmount = allaAmount;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPieces(int pieces) {
        this.pieces = pieces;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setPreSuccessWorkId(String preSuccessWorkId) {
        this.preSuccessWorkId = preSuccessWorkId;
    }

    /** The device fingerprint of the risk check. */
    public String frmsOperDfp;

    public void setFrmsOperDfp(String frmsOperDfp) {
        this.frmsOperDfp = frmsOperDfp;
    }
}
