/*
 * Holds an added evaluation, its text in conent and its time as a string, with getters and setters
 * so it can be filled as well as read.
 */
package com.alvatia.bundle_order_orient.ServiceProviderNodes.model;

import java.io.Serializable;

public class AddEval implements Serializable {
    public String conent;
    public String time;

    public String getConent() {
        return conent;
    }

    public void setConent(String conent) {
        this.conent = conent;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
