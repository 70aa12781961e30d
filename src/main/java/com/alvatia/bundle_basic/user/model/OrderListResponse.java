/*
 * Response whose data is a list of JavaOrder from the order package, with a plain getter and
 * setter and no overrides.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_basic.order.model.JavaOrder;

import java.util.List;

/**
 * 获取用户托管的订单列表
 */
public class OrderListResponse extends JavaBaseResponse {

    private List<JavaOrder> data;

    public List<JavaOrder> getData() {
        return data;
    }

    public void setData(List<JavaOrder> data) {
        this.data = data;
    }
}
