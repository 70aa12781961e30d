/*
 * Response wrapper extending JavaBaseResponse whose data is a list of TaskService records.
 */
package com.alvatia.bundle_basic.find.modle;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class TaskServiceResponse extends JavaBaseResponse {
    List<TaskService> data;


    public List<TaskService> getData() {
        return data;
    }

    public void setData(List<TaskService> data) {
        this.data = data;
    }
}
