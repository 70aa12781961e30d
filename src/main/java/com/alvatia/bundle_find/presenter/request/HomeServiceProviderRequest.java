/*
 * Carries the query for one page of one category's service providers on the find home page:
 * groupId picks the category, rankingType the order, and page with size the window of results.
 */
package com.alvatia.bundle_find.presenter.request;

import com.telnoren.platform.af.BaseRequest;

/**
 * Service providers of one category on the find home page, a page at a time.
 */
public class HomeServiceProviderRequest extends BaseRequest {

    /**
     * Every int field reads 0 until its setter runs, and nothing here checks the values.
     */
    private int groupId;
    private int rankingType;
    private int page;
    private int size;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getRankingType() {
        return rankingType;
    }

    public void setRankingType(int rankingType) {
        this.rankingType = rankingType;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
