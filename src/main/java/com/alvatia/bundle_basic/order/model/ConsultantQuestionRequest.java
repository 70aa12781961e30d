/*
 * BaseRequest subclass with adviserId, taskId and answers, all strings.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class ConsultantQuestionRequest extends BaseRequest {
    private String adviserId;
    /**
     * One String, not a list like the answers on ConsultantInfoResponse; any encoding of several
     * answers into it happens before setAnswers.
     */
    private String answers;
    private String taskId;

    public String getAdviserId() {
        return adviserId;
    }

    public void setAdviserId(String adviserId) {
        this.adviserId = adviserId;
    }

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

}
