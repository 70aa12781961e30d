/*
 * Title bar model for a category search: category id and name, style strings, and a list of
 * attributes, each with its own value list.
 */
package com.alvatia.bundle_category.model;

import java.util.List;

public class CategorySearchTitleBar {
    public long categoryId;
    public String categoryName;
    public String title;
    public String style;
    public String titleType;

    public String categoryAttrName;

    public List<CategoryExt> extList;

    /**
     * One attribute; extId matches the extId on each of its values.
     */
    public static class CategoryExt{
        public long categoryId;
        public int extSort;
        public long extId;
        public String extName;
        public List<CategoryExtVal> categoryExtValList;
    }

    /**
     * One value under an attribute, with its own id, sort position and name.
     */
    public static class CategoryExtVal {
       public long valId;
        public int valSort;
        public long extId;
        public String valName;
    }
}
