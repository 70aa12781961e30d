package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

//pig prespective list
public class CommunityDynamicRequest extends BaseRequest {
    //页码
    public int pageNo;
    //页数
    public int pageSize;
    //tab 0-最新 1-推荐 2-关注
    public int type;
    //最新
    public static final int LATEST = 0;
    //推荐
    public static final int RECOMM = 1;
    //关注
    public static final int FOCUS = 2;

    /**
     * Starts on page 1 with 10 items, so an unchanged request fetches the first page.
     */
    public CommunityDynamicRequest() {
        this.pageNo = 1;
        this.pageSize = 10;
    }

    public void nextPage() {
        pageNo++;
    }

    /**
     * Use before a refresh; nextPage increments without bound.
     */
    public void resetPage() {
        pageNo = 1;
    }

}
