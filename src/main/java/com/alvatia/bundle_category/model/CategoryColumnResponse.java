/*
 * Response for doGetCategoryColumn: a column with its name, navigation entries pointing at page
 * ids, and menu entries. It is stored in ZbjDataCache, and each nested type implements
 * Serializable.
 */
package com.alvatia.bundle_category.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class CategoryColumnResponse extends JavaBaseResponse {

    public CategoryColumn data;

    public static class CategoryColumn implements Serializable{

        public long columnId;
        public String columnName;
        public List<CategoryNav> navList;
        public List<CategoryMenu> menuList;
    }

    public static class CategoryNav implements Serializable{
        public String navName;
        public long pageId;
    }

    public static class CategoryMenu implements Serializable {

        /**
         * menuType is a String, so it is compared against these string constants, not against
         * ints.
         */
        public static final String MENU_TYPE_TEXT = "1";
        public static final String MENU_TYPE_PIC = "2";

        public String menuId;
        public String menuValue;
        public String menuType;
        public String menuName;
        public String targetValue;
        public String targetType;
        public String extraTargetValue;

        public String menuPressValue;
    }
}
