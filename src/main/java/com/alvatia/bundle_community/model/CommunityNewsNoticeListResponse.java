/*
 * Response that wraps a NoticeDataModel for the comment, praise and follow notice feed, exposed
 * through getData and setData.
 */
package com.alvatia.bundle_community.model;

import com.alvatia.bundle_basic.user.model.NoticeDataModel;
import com.telnoren.platform.af.JavaBaseResponse;

//新消息 ->评论、赞、关注 response
public class CommunityNewsNoticeListResponse extends JavaBaseResponse {

    private NoticeDataModel data;

    public NoticeDataModel getData() {
        return data;
    }

    public void setData(NoticeDataModel data) {
        this.data = data;
    }

    /**
     * Concatenation prints data through its own toString, or prints data=null when it is absent.
     */
    @Override
    public String toString() {
        return "CommunityNewsNoticeListResponse{" +
                "data=" + data +
                '}';
    }
}
