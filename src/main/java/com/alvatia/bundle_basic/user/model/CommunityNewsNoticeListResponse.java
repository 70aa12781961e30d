/*
 * Response holding a NoticeDataModel payload. toString prints
 * CommunityNewsNoticeListResponse{data=...} using that model's own toString, and shows data=null
 * when nothing was set.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * 消息中心通知列表
 */
public class CommunityNewsNoticeListResponse extends JavaBaseResponse {

    private NoticeDataModel data;

    public NoticeDataModel getData() {
        return data;
    }

    public void setData(NoticeDataModel data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CommunityNewsNoticeListResponse{" +
                "data=" + data +
                '}';
    }
}
