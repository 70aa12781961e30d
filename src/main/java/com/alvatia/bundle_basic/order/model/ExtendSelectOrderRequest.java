/*
 * BaseRequest subclass carrying a taskid and a day value, both strings; day is not parsed or
 * range-checked here.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class ExtendSelectOrderRequest extends BaseRequest {
    private String day;
    private String taskid;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

}
