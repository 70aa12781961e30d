/*
 * Holds relative service paths as string constants; FindController passes four of them to
 * doSampleJsonRequest, and FindAdSameCityCategoryRequest names one in its Post annotation.
 */
package com.alvatia.bundle_find.config;

/**
 * FindModule
 */
public class FindServiceConstants {
	public static final String FINDCHILDAD = "rangking/getRankingQuery"; // 搜索最新分类
	public static final String EXAMPLECHILDAD = "rangking/getCaseList";
	public static final String SAMECITYCHILDAD = "searchV1/getLocalV1Service";
	public static final String SAMECITYCHILDAD2 = "searchV1/getLocalBasePrograma";
	public static final String RANKCHILDAD = "searchV1/rankforMobile";
	// 全部采购需求
	public static final String FIND_ALL_BUY = "searh/dealTaskList";

}
