/*
 * Holds a taskid and a day value, both as strings, on top of BaseRequest.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class ExtendSelectOrderRequest extends BaseRequest {
    public String taskid;
    public String day;

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
