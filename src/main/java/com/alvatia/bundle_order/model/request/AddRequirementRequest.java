/*
 * Request body for adding a requirement to a task: the content text, the task id, and
 * attachmentFile as one string. Each setter only writes its public field, and nothing is checked.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class AddRequirementRequest extends BaseRequest {
    public String content;
    public String taskId;
    public String attachmentFile;

    public void setContent(String content) {
        this.content = content;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setAttachmentFile(String attachmentFile) {
        this.attachmentFile = attachmentFile;
    }
}
