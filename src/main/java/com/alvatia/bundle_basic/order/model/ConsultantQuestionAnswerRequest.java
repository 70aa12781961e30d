/*
 * BaseRequest subclass for a paged query: page and size as ints plus a taskid string.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class ConsultantQuestionAnswerRequest extends BaseRequest {
    /**
     * Both page and size default to 0 and are stored as given, with no bounds check.
     */
    private int page;
    private int size;
    private String taskid;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

}
