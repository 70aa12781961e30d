/*
 * One configuration entry held as three plain strings: key, type and value. Nothing here converts
 * value according to type, and each field is null until set.
 */
package com.alvatia.bundle_basic.category.model;

import java.io.Serializable;

public class StaticConfigVo implements Serializable {
    private String key;
    private String type;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
