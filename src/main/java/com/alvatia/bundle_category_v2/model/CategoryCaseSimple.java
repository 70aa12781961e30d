/*
 * One page of case results: paging counters, a weight, the CaseInfo items and the first-level
 * category tags used in filtering.
 */
package com.alvatia.bundle_category_v2.model;

import com.alvatia.bundle_find.model.CaseInfo;

import java.util.List;

public class CategoryCaseSimple {
    public int page; // 当前页
    public int pageSize; // 每页多少条
    public int total;// 总条数
    public int totalPage; // 总页数
    public int weight;// 权重
    public List<CaseInfo> list;


    /**
     * 筛选里面的分类标签 一级标签
     */
    public List<CategoryVO> categoryVOS;
}
