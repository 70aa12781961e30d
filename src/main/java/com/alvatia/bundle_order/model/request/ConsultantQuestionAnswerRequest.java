/*
 * Paged request for one task: page and size pick the slice, and taskid names the task.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class ConsultantQuestionAnswerRequest extends BaseRequest {
    /**
     * Both ints default to 0 until they are set.
     */
    public int page;
    public int size;
    public String taskid;

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }
}
