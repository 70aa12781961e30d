/*
 * Groups an AttentionDataItem under a group name, with its own fieldName and an int type.
 * childItem is null until set, and type reads 0 when unset.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import java.io.Serializable;

public class AttentionGroupMultiItem implements Serializable {
    private AttentionDataItem childItem;
    /**
     * This fieldName is separate from childItem's own fieldName, and nothing keeps the two equal.
     */
    private String fieldName;
    private String groupName;
    private int type;

    public AttentionDataItem getChildItem() {
        return childItem;
    }

    public void setChildItem(AttentionDataItem childItem) {
        this.childItem = childItem;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class ChildItem implements Serializable {
        private String showName;

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

    }

}
