/*
 * Event carrying refreshed WorkInfo for the order detail task screen.
 */
package com.alvatia.event;

import com.alvatia.bundle_order.model.bean.WorkInfo;

/**
 * 订单详情里面的进入任务Fragment刷新信息
 */

public class OrderDetailWorkInfoReshEvent {
    public WorkInfo workInfo;
}
