package com.alvatia.bundle_basic.user.model.shopCenter;

import java.io.Serializable;

public class AttentionDataItem implements Serializable {
    private String fieldName;
    private String isHasAuth;
    private String showName;
    private String unit;
    private String value;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getIsHasAuth() {
        return isHasAuth;
    }

    public void setIsHasAuth(String isHasAuth) {
        this.isHasAuth = isHasAuth;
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
