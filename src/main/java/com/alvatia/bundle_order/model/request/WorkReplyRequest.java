/*
 * Holds reply content, a worksId and a type, all strings; nothing here limits the type values.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class WorkReplyRequest extends BaseRequest {
    public String content;
    public String worksId;
    public String type;

    public void setContent(String content) {
        this.content = content;
    }

    public void setWorksId(String worksId) {
        this.worksId = worksId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
