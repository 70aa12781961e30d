/*
 * One second-level block of a first-level category. ClassificationMainView.select passes it to
 * CategoryItemView.buildView, one view per block. Its values default to 0, false or null until
 * set.
 */
package com.alvatia.bundle_basic.category.model;

import java.io.Serializable;
import java.util.List;

public class SecondCategoryItem implements Serializable {
    private int blockType;
    /**
     * SecondCategoryAdapter, which takes this element type, shows a null list as zero cells.
     */
    private List<ThirdCategoryItem> contents;
    /**
     * Defaults to false until setHideTitle is called.
     */
    private boolean hideTitle;
    private String name;
    /**
     * Kept as a plain String; nothing here checks its value.
     */
    private String showType;

    public int getBlockType() {
        return blockType;
    }

    public void setBlockType(int blockType) {
        this.blockType = blockType;
    }

    public List<ThirdCategoryItem> getContents() {
        return contents;
    }

    public void setContents(List<ThirdCategoryItem> contents) {
        this.contents = contents;
    }

    public boolean getHideTitle() {
        return hideTitle;
    }

    public void setHideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

}
