/*
 * Serializable pair of public Strings, a value and its time text.
 */
package com.alvatia.bundle_demand_manager.model.detail;

import java.io.Serializable;

public class HistoryFlowViewBean implements Serializable {
    public String value;
    public String timeStr;
}
