/*
 * Response type that adds one UnreadNoticeNuber payload, held in data with a plain getter and
 * setter, to the base response.
 */
package com.alvatia.bundle_basic.notice.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class GetUnreadNoticeNumberResponse extends JavaBaseResponse {

    private UnreadNoticeNuber data;

    public UnreadNoticeNuber getData() {
        return data;
    }

    public void setData(UnreadNoticeNuber data) {
        this.data = data;
    }

}
