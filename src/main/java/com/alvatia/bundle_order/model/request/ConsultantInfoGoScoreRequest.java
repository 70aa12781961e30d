/*
 * Holds a rating for one reply: the replyId, the evaluation text and the score.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class ConsultantInfoGoScoreRequest extends BaseRequest {
    public String replyId;
    public String evaluateContent;
    /**
     * The score is a string, so nothing here checks a numeric range.
     */
    public String evaluateScore;

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public void setEvaluateScore(String evaluateScore) {
        this.evaluateScore = evaluateScore;
    }
}
