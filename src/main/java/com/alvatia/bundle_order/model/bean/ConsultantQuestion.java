/*
 * Serializable holder of one answer option: an int id, its message, and a boolean allowInput that
 * reads false until set.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class ConsultantQuestion implements Serializable {
    public int answerId;
    public String answerMessage;
    public boolean allowInput;

    public int getAnswerId() {
        return answerId;
    }

    public String getAnswerMessage() {
        return answerMessage;
    }

    public boolean isAllowInput() {
        return allowInput;
    }
}
