/*
 * Records the current filter choices as three category-id strings plus integer filters, where "0"
 * or 0 means nothing is chosen, and can be serialized as a whole. hasConditionSelected reports
 * whether any filter is set. convertSelectedCategoryId reduces the three category levels to the
 * deepest one that was chosen.
 */
package com.alvatia.bundle_basic.home_trade.model;

import android.text.TextUtils;

import java.io.Serializable;

public class FilterSelectedModel implements Serializable{
    /**
     * For the category ids, an empty string, null and "0" all count as not chosen.
     */
    public String categoryId1 = "0";
    public String categoryId2 = "0";
    public String categoryId3 = "0";
    public Integer provinceId = 0;
    public Integer regionId = 0;
    public String query;
    public Integer mode = 0;
    public Integer host = 0;
    public Integer state = 0;
    public Integer pubTime = 0;

    /**
     * Returns false only when every category id is empty or "0" and every integer field is null or
     * 0. query is not checked, so a model that has only a query still reports false. Example:
     * regionId = 5 with everything else at its default gives true.
     */
    public boolean hasConditionSelected(){
        if (
                (TextUtils.isEmpty(categoryId1) || "0".equalsIgnoreCase(categoryId1))
                && (TextUtils.isEmpty(categoryId2) || "0".equalsIgnoreCase(categoryId2))
                && (TextUtils.isEmpty(categoryId3) || "0".equalsIgnoreCase(categoryId3))
        && (provinceId == null || provinceId == 0)
        && (regionId == null || regionId == 0)
        && (mode == null || mode == 0)
        && (host == null || host == 0)
        && (state == null || state == 0)
                && (pubTime == null || pubTime == 0)){
            return false;
        }else{
            return true;
        }
    }

    /**
     * Picks the deepest chosen level: with categoryId3 = "0" and categoryId2 = "12" it returns
     * "12". If neither lower level is set, categoryId1 is returned unchanged, even when it is "0"
     * or null.
     */
    public String convertSelectedCategoryId(){
        if (!TextUtils.isEmpty(categoryId3) && !"0".equalsIgnoreCase(categoryId3)){
            return categoryId3;
        }
        if (!TextUtils.isEmpty(categoryId2) && !"0".equalsIgnoreCase(categoryId2)){
            return categoryId2;
        }
        return categoryId1;
    }
}
