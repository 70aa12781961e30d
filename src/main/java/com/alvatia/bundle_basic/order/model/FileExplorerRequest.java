/*
 * ZbjTinaBasePreRequest subclass holding a taskId and a workid, marked with the Post annotation
 * whose params value is fileExplorer.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(params = "fileExplorer")
public class FileExplorerRequest extends ZbjTinaBasePreRequest {
    private String taskId;
    private String workid;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getWorkid() {
        return workid;
    }

    public void setWorkid(String workid) {
        this.workid = workid;
    }

    public FileExplorerRequest() {
    }

    /**
     * Sets both fields in one step; the no-argument constructor leaves them null for the setters
     * to fill later.
     */
    public FileExplorerRequest(String taskId, String workid) {
        this.taskId = taskId;
        this.workid = workid;
    }

}
