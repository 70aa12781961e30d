/*
 * Holds map search filters and reports through hasFilterData whether any of them is set.
 */
package com.alvatia.bundle_search_tab.model;

import android.text.TextUtils;

import java.util.ArrayList;

public class MapSearchConditionBean {

    public static final String DEFAULT_CITY_NAME = "";

    public static final String INDIV = "indiv";
    public static final String FIRM = "firm";
    public static final String VIP = "vip";

    public String minPrice;
    public String maxPrice;

    /**
     * 服务商资质，0 表示未选择
     */
    public int serverAptitude = 0;

    /**
     * 筛选属性-属性ID列表
     */
    public ArrayList<Integer> attrIdList;

    /**
     * 筛选属性-属性值列表，与attrIdList一一对应
     */
    public ArrayList<Integer> attrValueIdList;

    /**
     * Returns true if either price string is non-empty, serverAptitude is nonzero, or attrIdList
     * has entries. A null attrIdList counts as empty because && binds tighter than ||, and
     * attrValueIdList is never checked. For example, if only maxPrice is "500", the result is
     * true.
     */
    public boolean hasFilterData() {
        return !TextUtils.isEmpty(minPrice) || !TextUtils.isEmpty(maxPrice)
                || serverAptitude != 0
                || attrIdList != null && attrIdList.size() != 0;
    }
}
