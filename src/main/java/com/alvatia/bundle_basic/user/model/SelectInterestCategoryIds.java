/*
 * Holds a list of Integer category ids, null until set. The nested CategoryId type has no fields,
 * and the list does not use it.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;
import java.util.List;

public class SelectInterestCategoryIds implements Serializable {
    private List<Integer> categoryIds;

    public List<Integer> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(List<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public static class CategoryId implements Serializable {

    }

}
