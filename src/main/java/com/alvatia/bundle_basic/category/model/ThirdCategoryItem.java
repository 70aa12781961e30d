/*
 * One third-level category cell. In SecondCategoryAdapter, text is both its label and its search
 * word, and targetInfo.targetParam1 becomes that search's categoryId. Empty text makes the cell
 * inert, and a null targetInfo leaves categoryId out.
 */
package com.alvatia.bundle_basic.category.model;

import java.io.Serializable;

public class ThirdCategoryItem implements Serializable {
    private TargetInfo targetInfo;
    private String text;

    public TargetInfo getTargetInfo() {
        return targetInfo;
    }

    public void setTargetInfo(TargetInfo targetInfo) {
        this.targetInfo = targetInfo;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The target of a cell. Only its first parameter is kept, as a String.
     */
    public static class TargetInfo implements Serializable {
        private String targetParam1;

        public String getTargetParam1() {
            return targetParam1;
        }

        public void setTargetParam1(String targetParam1) {
            this.targetParam1 = targetParam1;
        }

    }

}
