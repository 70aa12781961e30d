/*
 * Response whose data is a list of WorkBenchVO entries; the list is null when never set.
 */
package com.alvatia.bundle_order_orient.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * @Description: 一键多投工作台
 */
public class JionServiceProviderWorkBenchResponse extends ZbjTinaBaseResponse {

    private List<WorkBenchVO> data;

    public List<WorkBenchVO> getData() {
        return data;
    }

    public void setData(List<WorkBenchVO> data) {
        this.data = data;
    }
}
