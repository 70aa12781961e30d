/*
 * Holds a task id, an adviser id and the answers, all as strings on top of BaseRequest.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class ConsultantQuestionRequest extends BaseRequest {
    public String taskId;
    public String adviserId;
    /**
     * The answers travel as one string, not as a list.
     */
    public String answers;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setAdviserId(String adviserId) {
        this.adviserId = adviserId;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }
}
