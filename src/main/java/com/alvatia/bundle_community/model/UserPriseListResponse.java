/*
 * Response envelope with a single PingLunDataModel payload. Its toString prints only that payload,
 * through PingLunDataModel's own toString, and leaves out anything inherited from
 * JavaBaseResponse.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * 用户个人点赞列表响应信息
 */
public class UserPriseListResponse extends JavaBaseResponse {
    private PingLunDataModel data;

    public PingLunDataModel getData() {
        return data;
    }

    public void setData(PingLunDataModel data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "UserPriseListResponse{" +
                "data=" + data +
                '}';
    }
}
