/*
 * Skill entry: a name and a boxed Integer level, which is null when unset.
 */
package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;

public class ShopSkill implements Serializable {
    public String name;
    public Integer level;

    public String getName() {
        return name;
    }

    public Integer getLevel() {
        return level;
    }
}
