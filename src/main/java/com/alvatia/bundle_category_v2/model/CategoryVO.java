/*
 * A category tag as an id and a display name, both strings.
 */
package com.alvatia.bundle_category_v2.model;

public class CategoryVO {
    public String categoryId;
    public String categoryName;
}
