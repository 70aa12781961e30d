/*
 * One payment log entry of an order, holding a description, a reason and a date, all as strings
 * and read through getters.
 */
package com.alvatia.bundle_order_orient.ServiceProviderNodes.model;

import java.io.Serializable;

public class OrientPayLog implements Serializable {
    public String desc;
    public String reason;
    public String date;

    public String getDesc() {
        return desc;
    }

    public String getReason() {
        return reason;
    }

    public String getDate() {
        return date;
    }
}
