/*
 * Serializable holder of one node's title and desc text; both stay null until set.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class ServiceHireProcessNodeData implements Serializable {
    public String title;
    public String desc;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
