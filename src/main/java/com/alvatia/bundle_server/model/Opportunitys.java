/*
 * One chosen opportunity: an int key and a string value that starts as "0" rather than null, so an
 * unset value still holds text.
 */
package com.alvatia.bundle_server.model;

import java.io.Serializable;

public class Opportunitys implements Serializable {
    private int opportunityKey;
    private String value = "0";

    public int getOpportunityKey() {
        return opportunityKey;
    }

    public void setOpportunityKey(int opportunityKey) {
        this.opportunityKey = opportunityKey;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
