/*
 * Request with a task id and a work id, whose Post annotation names the task/fileExplorer path.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("task/fileExplorer")
public class FileExplorerRequest extends ZbjTinaBasePreRequest {
    private String taskId;
    private String workid;

    /**
     * The empty constructor leaves both ids null until the setters run.
     */
    public FileExplorerRequest() {
    }

    /**
     * Sets both ids at once; neither is checked, so either may be null.
     */
    public FileExplorerRequest(String taskId, String workid) {
        this.taskId = taskId;
        this.workid = workid;
    }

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
}
