/*
 * Holds the filter conditions a user picks for a search: price range, merchant type, location, the
 * deposit-compensation flag and attribute ids. The string constants name the merchant types.
 * hasFilterData reports whether any of these differs from its default.
 */
package com.alvatia.bundle_search.model;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 搜索筛选条件bean
 * 
 */
public class SearchConditionBean {
	/** 全国 */
	public static final String DEFAULT_CITY_NAME = "";

	/** 个体 */
	public static final String INDIV = "indiv";
	/** 企业 */
	public static final String FIRM = "firm";
	/** 商家 */
	public static final String VIP = "vip";
	/** 价格 */
	public String minPrice;
	/**
	 * Both prices are strings, so an empty string counts as unset, just like null.
	 */
	public String maxPrice;
	/** 商家类别 */
	public int serverAptitude = 0;

    /** 城市名称 */
    public String cityName = DEFAULT_CITY_NAME;
    /** 省名称 */
    public String provinceName = DEFAULT_CITY_NAME;
    /** 城市id */
    public String cityId = "0";// 0为全国城市的id
    /** 保证金赔付 */
	public boolean guaranteeComplete = false;

	/** 属性名id */
	public ArrayList<Integer> attrIdList;
	/** 属性值id */
	public ArrayList<Integer> attrValueIdList;

	/**
	 * 是否有筛选数据
	 * 
	 * @return true:有，false:没有
	 */
	public boolean hasFilterData() {
		// Checks run in order and the first one set wins. For example, minPrice "100" returns true
		// at once, while all defaults with guaranteeComplete true reach the end and return true.
		if (!TextUtils.isEmpty(minPrice)) {
			return true;
		}
		if (!TextUtils.isEmpty(maxPrice)) {
			return true;
		}
		if (serverAptitude != 0) {
			return true;
		}
		// Location counts as unset only when city name and province name are both empty and cityId
		// is "0". A cityId other than "0" alone makes the result true.
		if (TextUtils.isEmpty(cityName)&&TextUtils.isEmpty(provinceName) && "0".equals(cityId)) {
			// Only attrIdList is checked here. A non-empty attrValueIdList with an empty
			// attrIdList does not by itself make the result true.
			if (attrIdList == null || attrIdList.size() == 0) {
				return guaranteeComplete;
			}else{
				return true;
			}			
		}else{
			return true;
		}
	}

}
