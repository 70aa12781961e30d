package com.alvatia.bundle_order.model.bean;

import com.alvatia.bundle_order_orient.model.OrderJumpDistributionResponse;
import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

/**
 * The answer of bidbuyer/getTaskIdMode: the order's mode and product type, and for an order of the new kind
 * (newOrder) the directions its detail, the work bench of OrderDetailOrientActivity, opens with.
 */
public class TaskInfoMode extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data extends OrderJumpDistributionResponse.BaseTaskVO implements Serializable {
    }
}
