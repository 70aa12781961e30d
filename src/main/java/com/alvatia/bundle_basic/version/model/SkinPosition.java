/*
 * Holds one skin slot value as two strings, defaultValue and pressValue, plus an int valueType.
 * valueType is zero until it is set, and both strings are null until set.
 */
package com.alvatia.bundle_basic.version.model;

import java.io.Serializable;

public class SkinPosition implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized forms compatible while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    private String defaultValue;
    private String pressValue;
    private int valueType;

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getPressValue() {
        return pressValue;
    }

    public void setPressValue(String pressValue) {
        this.pressValue = pressValue;
    }

    public int getValueType() {
        return valueType;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }
}
