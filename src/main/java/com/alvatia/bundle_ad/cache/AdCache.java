/*
 * Holds one process-wide set of advertisement lists, one per page slot, reached through a lazily
 * created single instance. Callers store a list with a setter and later read it back with the
 * matching getter. Each list is kept as the same reference the caller passed, so both sides share
 * that list object. Every slot starts as null until its setter runs, so readers must handle null.
 */
package com.alvatia.bundle_ad.cache;

import com.alvatia.bundle_ad.model.NewAdverModule;

import java.util.List;

/**
 * 广告缓存类 包括启动页广告
 */
public class AdCache {
    private static AdCache adCache;

    private List<NewAdverModule> indexNewAdverList = null; //首页广告列表
    private List<NewAdverModule> searchNewAdverList = null;
    private List<NewAdverModule> categoryNewAdverList = null; //分类大厅广告列表
    private List<NewAdverModule> serverCategoryNewAdverList = null;
    private List<NewAdverModule> channelNewAdverList = null; //频道大厅广告列表
    private List<NewAdverModule> splashScreenAdverList = null; // 闪屏广告列表

    private AdCache() {}

    /**
     * Creates the instance on the first call and returns that same one afterwards, so all lists
     * live as long as this class does.
     */
    public static AdCache getInstance() {
        if (adCache == null) {
            adCache = new AdCache();
        }
        return adCache;
    }

    public List<NewAdverModule> getCategoryNewAdverList() {
        return categoryNewAdverList;
    }

    public List<NewAdverModule> getChannelNewAdverList() {
        return channelNewAdverList;
    }

    public List<NewAdverModule> getIndexNewAdverList() {
        return indexNewAdverList;
    }

    public List<NewAdverModule> getSearchNewAdverList() {
        return searchNewAdverList;
    }

    public List<NewAdverModule> getServerCategoryNewAdverList() {
        return serverCategoryNewAdverList;
    }

    public List<NewAdverModule> getSplashScreenAdverList() {
        return splashScreenAdverList;
    }

    /**
     * Replaces any earlier list for this slot with the given reference; passing null empties the
     * slot again.
     */
    public void setCategoryNewAdverList(List<NewAdverModule> categoryAdverList) {
        this.categoryNewAdverList = categoryAdverList;
    }

    public void setChannelNewAdverList(List<NewAdverModule> channelAdverList) {
        this.channelNewAdverList = channelAdverList;
    }

    public void setIndexNewAdverList(List<NewAdverModule> indexAdverList) {
        this.indexNewAdverList = indexAdverList;
    }

    public void setSearchNewAdverList(List<NewAdverModule> searchAdverList) {
        this.searchNewAdverList = searchAdverList;
    }

    public void setServerCategoryNewAdverList(List<NewAdverModule> serverCategoryAdverList) {
        this.serverCategoryNewAdverList = serverCategoryAdverList;
    }

    public void setSplashScreenAdverList(List<NewAdverModule> splashScreenAdverList) {
        this.splashScreenAdverList = splashScreenAdverList;
    }
}
