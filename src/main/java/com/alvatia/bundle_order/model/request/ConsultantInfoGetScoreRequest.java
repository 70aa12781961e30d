/*
 * Holds one replyId string on top of BaseRequest; the class adds no other field or logic.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class ConsultantInfoGetScoreRequest extends BaseRequest {
    public String replyId;

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }
}
