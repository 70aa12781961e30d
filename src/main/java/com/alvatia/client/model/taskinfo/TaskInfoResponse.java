/*
 * Wraps one TaskInfo under BaseResponse; it is null until setmTaskInfo is called, and the accessor
 * names keep the m prefix.
 */
package com.alvatia.client.model.taskinfo;

import com.alvatia.model.base.BaseResponse;

public class TaskInfoResponse extends BaseResponse {
  public TaskInfo getmTaskInfo() {
    return mTaskInfo;
  }
  public void setmTaskInfo(TaskInfo mTaskInfo) {
    this.mTaskInfo = mTaskInfo;
  }
  private TaskInfo mTaskInfo;
}
