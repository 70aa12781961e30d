/*
 * Serializable holder of a tab's name and int id. The fields are public and also have getters and
 * setters, which all reach the same values.
 */
package com.alvatia.bundle_category.model;

import java.io.Serializable;

public class CategoryGuessLikeTab implements Serializable {
    public String titleName;
    /**
     * Stays 0 when never set.
     */
    public int titleId;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }
}
