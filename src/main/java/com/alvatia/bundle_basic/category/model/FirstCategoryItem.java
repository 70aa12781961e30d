package com.alvatia.bundle_basic.category.model;

import java.io.Serializable;
import java.util.List;

public class FirstCategoryItem implements Serializable {
    private List<SecondCategoryItem> blocks;

    public List<SecondCategoryItem> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<SecondCategoryItem> blocks) {
        this.blocks = blocks;
    }

}
