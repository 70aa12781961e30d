/*
 * Serializable holder of two public String fields, null until assigned.
 */
package com.alvatia.bundle_demand_manager.model.detail;

import java.io.Serializable;

public class BaseViewBean implements Serializable {
    public String suspendState;
    public String baseCategory1Name;
}
