/*
 * BaseRequest subclass with one replyId string, null until setReplyId stores a value.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class ConsultantInfoGetScoreRequest extends BaseRequest {
    private String replyId;

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

}
