/*
 * Serializable holder of two CustomCategory lists: allCategory and userCategory.
 */
package com.alvatia.bundle_find.model;

import java.io.Serializable;
import java.util.List;

public class CustomCategoryInfo implements Serializable {

    /**
     * Each list stays null until its setter is called, and nothing here checks for null or copies
     * the list.
     */
    private List<CustomCategory> allCategory;

    private List<CustomCategory> userCategory;

    public List<CustomCategory> getAllCategory() {
        return allCategory;
    }

    public void setAllCategory(List<CustomCategory> allCategory) {
        this.allCategory = allCategory;
    }

    public List<CustomCategory> getUserCategory() {
        return userCategory;
    }

    public void setUserCategory(List<CustomCategory> userCategory) {
        this.userCategory = userCategory;
    }
}
