/*
 * A chosen category held as an id and a name. The id is a boxed Integer, so it is null until set,
 * and unboxing it to int before then throws a NullPointerException.
 */
package com.alvatia.bundle_basic.category.model;

import java.io.Serializable;

public class SelectedCategoryItem implements Serializable {
    private Integer categoryId;
    private String categoryName;

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

}
