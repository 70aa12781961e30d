/*
 * Request model for a reply, holding the content text, a type string and two work id fields,
 * work_id and worksId.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class WorkReplyRequest extends BaseRequest {
    private String content;
    private String type;
    /**
     * These are two separate id fields with different spellings. Each has its own accessors, and
     * neither value is copied into the other.
     */
    private String work_id;
    private String worksId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWork_id() {
        return work_id;
    }

    public void setWork_id(String work_id) {
        this.work_id = work_id;
    }

    public String getWorksId() {
        return worksId;
    }

    public void setWorksId(String worksId) {
        this.worksId = worksId;
    }

}
