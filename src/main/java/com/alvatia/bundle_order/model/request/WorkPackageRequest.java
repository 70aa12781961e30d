/*
 * Holds one workId string on top of BaseRequest, with a single setter.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class WorkPackageRequest extends BaseRequest {
    public String workId;

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
