/*
 * Serializable holder for one attribute value: the id of the attribute it belongs to, its own id
 * and its display name, all set and read through plain accessors with no checks between them.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;

public class AttrValueDetailVo implements Serializable {
    private int attrId;
    private int attrvalueId;
    private String attrvalueName;

    public int getAttrId() {
        return attrId;
    }

    public int getAttrvalueId() {
        return attrvalueId;
    }

    public String getAttrvalueName() {
        return attrvalueName;
    }

    public void setAttrId(int attrId) {
        this.attrId = attrId;
    }

    public void setAttrvalueId(int attrvalueId) {
        this.attrvalueId = attrvalueId;
    }

    public void setAttrvalueName(String attrvalueName) {
        this.attrvalueName = attrvalueName;
    }
}
