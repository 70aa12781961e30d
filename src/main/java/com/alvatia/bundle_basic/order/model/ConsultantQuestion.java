/*
 * Serializable bean for one answer option: an int answerId, its message text and a boolean
 * allowInput.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class ConsultantQuestion implements Serializable {
    /**
     * Defaults to false; a boolean here, unlike the int allowInput on CloseCause.
     */
    private boolean allowInput;
    /**
     * An int, so an unset id reads as 0.
     */
    private int answerId;
    private String answerMessage;

    public boolean isAllowInput() {
        return allowInput;
    }

    public void setAllowInput(boolean allowInput) {
        this.allowInput = allowInput;
    }

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public String getAnswerMessage() {
        return answerMessage;
    }

    public void setAnswerMessage(String answerMessage) {
        this.answerMessage = answerMessage;
    }

}
