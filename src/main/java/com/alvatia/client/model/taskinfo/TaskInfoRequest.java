/*
 * Carries the request values task_id and field on top of BaseRequest; both are package-private,
 * start null and are not checked.
 */
package com.alvatia.client.model.taskinfo;

import com.alvatia.client.BaseRequest;

public class TaskInfoRequest extends BaseRequest {
  
  
  String task_id;
  String field;
  
  
  public String getField() {
    return field;
  }
  public String getTask_id() {
    return task_id;
  }
  public void setField(String field) {
    this.field = field;
  }
  public void setTask_id(String task_id) {
    this.task_id = task_id;
  }
  
}
