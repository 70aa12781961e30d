/*
 * Holds one mode string, the only field this request adds to BaseRequest.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class CloseCauseRequest extends BaseRequest {
    public String mode;

    public void setMode(String mode) {
        this.mode = mode;
    }
}
