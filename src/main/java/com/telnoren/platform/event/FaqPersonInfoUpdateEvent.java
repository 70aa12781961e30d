/*
 * Holds the Q&A answerer's edited title and description, with a getter and setter for each.
 * Neither field is checked, so either may be null.
 */
package com.telnoren.platform.event;

/**
 * The Q&A answerer's title and description after an edit.
 */
public class FaqPersonInfoUpdateEvent {

    private String answerTitle;
    private String answerDescription;

    public String getAnswerTitle() {
        return answerTitle;
    }

    public void setAnswerTitle(String answerTitle) {
        this.answerTitle = answerTitle;
    }

    public String getAnswerDescription() {
        return answerDescription;
    }

    public void setAnswerDescription(String answerDescription) {
        this.answerDescription = answerDescription;
    }
}
