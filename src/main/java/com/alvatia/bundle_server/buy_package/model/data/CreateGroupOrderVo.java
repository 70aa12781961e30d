/*
 * Holds the orderId of a created order, read through its getter.
 */
package com.alvatia.bundle_server.buy_package.model.data;

import java.io.Serializable;

public class CreateGroupOrderVo implements Serializable {
    public String orderId;

    public String getOrderId() {
        return orderId;
    }
}
