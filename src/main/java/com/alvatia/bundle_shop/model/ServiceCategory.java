/*
 * One service category as an int id and a name, listed by ShopDetailServiceCategoryResponse.
 */
package com.alvatia.bundle_shop.model;

import java.io.Serializable;

public class ServiceCategory implements Serializable {
    public int categoryId;
    public String categoryName;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
