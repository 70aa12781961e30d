/*
 * One first-level category. ClassificationMainView uses name as the label of its left row and
 * builds the right column from blocks when it is chosen; null blocks leave that column empty.
 */
package com.alvatia.bundle_basic.category.model;

import java.io.Serializable;
import java.util.List;

public class FirstCategoryItem implements Serializable {
    private String name;
    private List<SecondCategoryItem> blocks;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SecondCategoryItem> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<SecondCategoryItem> blocks) {
        this.blocks = blocks;
    }

}
