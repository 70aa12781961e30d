/*
 * Holds one category entry: an int id, a name, an icon string, a shop count string and an int
 * type. Each value sits behind a getter/setter pair with no checks. The class implements
 * Serializable, so an instance can be written with Java serialization.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import java.io.Serializable;

public class NearbyCategoryModel implements Serializable {
    private int categoryId;
    private String categoryName;
    private String icon;
    /**
     * Stored as a string, so code that adds or compares counts must parse it first.
     */
    private String shopNum;
    /**
     * An int with no range check; unset it reads 0, as categoryId does.
     */
    private int type;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getShopNum() {
        return shopNum;
    }

    public void setShopNum(String shopNum) {
        this.shopNum = shopNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
