/*
 * Holds one attribute as a name and value pair of strings, with public fields and read-only
 * getters.
 */
package com.alvatia.bundle_shop.model;

import java.io.Serializable;

public class AttrDetail implements Serializable {
    public String attrName;
    public String attrValue;

    public String getAttrName() {
        return attrName;
    }

    public String getAttrValue() {
        return attrValue;
    }
}
