/*
 * Holds four int request parameters (shard id, industry id, top and sort), each exposed through a
 * plain getter and setter with no checks; any field never set keeps Java's int default of 0.
 */
package com.alvatia.bundle_find.presenter.request;

import com.telnoren.platform.af.BaseRequest;

public class FindIndustryRequest  extends BaseRequest {

    private int shardId;
    private int industryId;
    private int top;
    private int sort;

    public int getShardId() {
        return shardId;
    }

    public void setShardId(int shardId) {
        this.shardId = shardId;
    }

    public int getIndustryId() {
        return industryId;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
