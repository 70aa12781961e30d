/*
 * Title bar model with a title, two int style codes and a list of tabs.
 */
package com.alvatia.bundle_category.model;

import java.util.List;

public class CategoryGuessLikeTitleBar {
    public String title;
    public int style;
    public int titleType;
    public List<CategoryGuessLikeTab> titleList;
}
