/*
 * BaseRequest subclass carrying a replyId together with evaluateContent and evaluateScore.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class ConsultantInfoGoScoreRequest extends BaseRequest {
    private String evaluateContent;
    /**
     * Kept as a String rather than a number, so any range or numeric check must happen before
     * setEvaluateScore; this class accepts any text, including null.
     */
    private String evaluateScore;
    private String replyId;

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public String getEvaluateScore() {
        return evaluateScore;
    }

    public void setEvaluateScore(String evaluateScore) {
        this.evaluateScore = evaluateScore;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

}
