/*
 * Pairs two recommendation items; either one may stay null.
 */
package com.alvatia.bundle_search.model;

/**
 * 合并后的服务推荐页的数据
 */
public class ServiceRecommendCombineData {
	public ServiceRecommendItem serviceRecommendData0 = null;
	public ServiceRecommendItem serviceRecommendData1 = null;
}
