/*
 * Row callbacks from a personal order list that open an order's details or go to its trusteeship
 * step, each receiving the row position and the order.
 */
package com.alvatia.bundle_personal.order.listener;

import com.alvatia.bundle_personal.order.model.JavaPersonalOrder;

public interface IPersonalOrderOptionListener {

    /**
     * 查看详情
     * @param tag
     */
    void orderInfo(int position, JavaPersonalOrder tag);
    /**
     * 去托管
     * @param tag
     */
    void orderTrusteeship(int position, JavaPersonalOrder tag);
}
