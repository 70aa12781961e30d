/*
 * Serializable holder of one evaluation: an int score, its content text, and a creation time kept
 * as text, so no date parsing happens here.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class ConsultantInfoScoreInfo implements Serializable {
    public int evaluateScore;
    public String evaluateContent;
    public String createTime;

    public int getEvaluateScore() {
        return evaluateScore;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public String getCreateTime() {
        return createTime;
    }
}
