/*
 * One page of service results: paging counters, a weight, the ServiceInfo items and the
 * first-level category tags used in filtering.
 */
package com.alvatia.bundle_category_v2.model;

import com.alvatia.bundle_search_tab.model.ServiceInfo;

import java.util.List;

public class CategoryServiceSimple {
    public int page; // 当前页
    public int pageSize; // 每页多少条
    public int total;// 总条数
    public int totalPage; // 总页数
    public int weight;// 权重
    public List<ServiceInfo> list;


    /**
     * 筛选里面的分类标签 一级标签
     */
    public List<CategoryVO> categoryVOS;
}
