/*
 * Paged circle-list request: callers set type to RECOMM, LATEST or FOCUS, call resetPageNo when
 * the filter changes and call nextPage for each further load.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

//需求圈，我加入的
public class CommunityCircleRequest extends BaseRequest {

    //话题id
    public String secondUserId;
    public Long brokerId;
    //最新(3)话题(0)或者关注(4)的话题
    public static final int RECOMM = 0;
    //最新评论
    public static final int LATEST = 3;
    //关注的话题
    public static final int FOCUS = 4;

    //0：推荐 3：最新
    public int type = RECOMM;
    //第n页，最小为1
    public int pageNo = 1;
    //每页大小
    public int pageSize = 10;

    /**
     * Restores the first page, the same value pageNo starts with.
     */
    public void resetPageNo() {
        pageNo = 1;
    }

    public void nextPage() {
        pageNo++;
    }
}
