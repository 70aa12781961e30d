/*
 * Request model for a map-based service search. It combines keyword, category, price and
 * service-type filters with latitude, longitude, a distance filter and an optional administrative
 * region. Each field is set and read through a plain getter and setter, with no checks.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.BaseRequest;

import java.util.List;

/**
 * 搜索服务（地图找服务）
 */
public class SearchMapServiceRequest extends BaseRequest {

	/**
	 * Attribute-name ids; used together with extvalueid below.
	 */
	private List<Integer> extattrid;
	private List<Integer> extvalueid;
	private String guidCategoryId;
	private String keyword;
	/**
	 * Latitude and longitude are kept as strings, so no format or range is enforced here.
	 */
	private String lat;
	private String lon;
	/**
	 * Prices are strings, and nothing checks that minPrice is no greater than maxPrice.
	 */
	private String maxPrice;
	private String minPrice;
	private String servicetypefilter; // 服务类型筛选
	/**
	 * Defaults to 30 unless setDisfilter is called. As a primitive int it can never be absent.
	 */
	private int disfilter = 30;// 地理位置的筛选条件

	/**
	 * Boxed so the region filter and its level can be left null when no region is chosen, unlike
	 * disfilter.
	 */
	private Integer regionIdFilter;// 行政区划编码
	private Integer regionLevel;// 行政区划编码的级别
	
	
	public List<Integer> getExtattrid() {
		return extattrid;
	}

	public void setExtattrid(List<Integer> extattrid) {
		this.extattrid = extattrid;
	}

	public List<Integer> getExtvalueid() {
		return extvalueid;
	}

	public void setExtvalueid(List<Integer> extvalueid) {
		this.extvalueid = extvalueid;
	}

	public String getGuidCategoryId() {
		return guidCategoryId;
	}

	public void setGuidCategoryId(String guidCategoryId) {
		this.guidCategoryId = guidCategoryId;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLon() {
		return lon;
	}

	public void setLon(String lon) {
		this.lon = lon;
	}

	public String getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(String maxPrice) {
		this.maxPrice = maxPrice;
	}

	public String getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(String minPrice) {
		this.minPrice = minPrice;
	}

	public String getServicetypefilter() {
		return servicetypefilter;
	}

	public void setServicetypefilter(String servicetypefilter) {
		this.servicetypefilter = servicetypefilter;
	}

	public int getDisfilter() {
		return disfilter;
	}

	public void setDisfilter(int disfilter) {
		this.disfilter = disfilter;
	}

	public Integer getRegionIdFilter() {
		return regionIdFilter;
	}

	public void setRegionIdFilter(Integer regionIdFilter) {
		this.regionIdFilter = regionIdFilter;
	}

	public Integer getRegionLevel() {
		return regionLevel;
	}

	public void setRegionLevel(Integer regionLevel) {
		this.regionLevel = regionLevel;
	}


}
