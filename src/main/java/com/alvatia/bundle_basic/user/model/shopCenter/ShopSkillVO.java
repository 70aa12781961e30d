/*
 * One skill entry with a category id, a name and a nullable level.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

public class ShopSkillVO {
    public String categoryId;
    public String name;
    public Integer level;
}
