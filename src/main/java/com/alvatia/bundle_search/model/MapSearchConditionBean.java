/*
 * Filter conditions for a map search: price bounds as strings, attribute and attribute value id
 * lists, and a serverAptitude int, with hasFilterData telling whether any filter is set.
 */
package com.alvatia.bundle_search.model;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 *
 * 事件通知bean， 内容为标签， 价格，离我最近的搜索条件。
 *
 */
public class MapSearchConditionBean {
    public String minPrice;
    public String maxPrice;
    public static final String VIP = "vip";
    public static final String FIRM = "firm";
    public static final String INDIV = "indiv";
    public static final String DEFAULT_CITY_NAME = "";
    public ArrayList<Integer> attrIdList;
    public ArrayList<Integer> attrValueIdList;
    public int serverAptitude = 0;

    /**
     * True when either price bound is non-empty, serverAptitude is non-zero, or attrIdList has an
     * entry. attrValueIdList is not checked, so value ids alone count as no filter.
     */
    public boolean hasFilterData(){
        if (!TextUtils.isEmpty(minPrice)){
            return true;
        }
        if (!TextUtils.isEmpty(maxPrice)){
            return true;
        }
        if (serverAptitude != 0){
            return true;
        }
        if (attrIdList == null || attrIdList.size() == 0){
            return false;
        }
        return true;
    }
}
