/*
 * Response whose data is a single WorkBenchVO, which stays null until set.
 */
package com.alvatia.bundle_order_orient.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * @Description: 一键直播工作台
 */
public class OrderWorkBenchResponse extends ZbjTinaBaseResponse {
    private WorkBenchVO data;

    public WorkBenchVO getData() {
        return data;
    }

    public void setData(WorkBenchVO data) {
        this.data = data;
    }
}
