package com.alvatia.bundle_search.presenter;

import com.alvatia.bundle_search.model.SearchRequest;
import com.alvatia.bundle_search.model.SearchTagRequest;
import com.alvatia.bundle_server.model.OpportunitySubmitRequest;

/**
 * Presenter for the search result page. Every method returns at once, and results reach the view
 * later through its callbacks. Nothing is returned to the caller.
 */
public interface SearchOptimizePrensenter {

    /**
     * 获取城市
     */
    public void getCity();

    /**
     * 获取商家列表
     * @param isOnScroll 是否滑动加载
     */
    public void getShopList(boolean isOnScroll, SearchRequest searchRequest);

    /**
     * 获取服务列表
     * @param isOnScroll 是否滑动加载
     */
    public void getServiceList(final boolean isOnScroll, SearchRequest request);

    /**
     * 根据需求查询对应数据标签
     */
    public void getSearchTag(SearchTagRequest request);

    /**
     * 获取{轮播图广告}列表
     */
    public void getAdvData();

    /**
     * 获取商机（筛选窗口）拓展属性
     * @param isShop true->商家， false->服务
     * @param categoryId 三级分类id
     */
    public void requestExtAttr(boolean isShop, int categoryId);

    /**
     * 商机(搜索为空)提交
     */
    public void doDemandSubmit(OpportunitySubmitRequest request);

    /**
     * 获取商家feed流广告列表
     */
    public void getShopFlowRateAdData() ;

    /**
     * 获取服务feed流广告列表
     */
    public void getServiceFlowRateAdData() ;

}
