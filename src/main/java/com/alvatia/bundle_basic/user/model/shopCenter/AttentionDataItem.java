/*
 * One data field for display: fieldName identifies it, while showName, value and unit hold its
 * text. Two primitive booleans, isHasAuth and hasAdded, default to false when absent.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import java.io.Serializable;

public class AttentionDataItem implements Serializable {
    private String fieldName;
    private boolean isHasAuth;
    private String showName;
    private String unit;
    private String value;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * JavaBeans introspection names this property hasAuth, while the field is named isHasAuth;
     * serializers that map fields directly use the field name instead.
     */
    public boolean isHasAuth() {
        return isHasAuth;
    }

    public void setHasAuth(boolean isHasAuth) {
        this.isHasAuth = isHasAuth;
    }

    /** Whether the user has added this field to the shown data (set on the data-manage screen). */
    private boolean hasAdded;

    public boolean isHasAdded() {
        return hasAdded;
    }

    public void setHasAdded(boolean hasAdded) {
        this.hasAdded = hasAdded;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
