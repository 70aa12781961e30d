/*
 * Response carrying only an evaluation id, kept as a String and null until setEvaluationId is
 * called.
 */
package com.alvatia.bundle_personal.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class PersonalOrderEvaluateResponse extends JavaBaseResponse {
    // 服务评论ID
    private String evaluationId;

    public String getEvaluationId() {
        return evaluationId;
    }

    public void setEvaluationId(String evaluationId) {
        this.evaluationId = evaluationId;
    }
}
