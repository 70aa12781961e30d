/*
 * Describes a request marked @Post for order/getMyOrderList. Its getters expose the page given to
 * the constructor, a fixed size of 10, a product code chosen from orderType, and fixed mode,
 * source and state values.
 */
package com.alvatia.bundle_order.model;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(params = "order/getMyOrderList")
public class MyOrderListRequest extends ZbjTinaBasePreRequest {

    public enum ORDER_TYPE {
        ORDER_TYPE_ENTERPRISE(3),
        ORDER_TYPE_DAILY(2);

        ORDER_TYPE(int value) {
        }
    }

    private int page;

    private ORDER_TYPE orderType;

    public MyOrderListRequest(int page, ORDER_TYPE orderType) {
        this.page = page;
        this.orderType = orderType;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return 10;
    }

    /**
     * orderType must not be null, because switching on a null enum throws NullPointerException.
     * DAILY yields 2, and ENTERPRISE or any other constant yields 3.
     */
    public int getProduct() {
        switch (orderType) {
            case ORDER_TYPE_DAILY:
                return 2;
            case ORDER_TYPE_ENTERPRISE:
            default:
                return 3;
        }
    }

    public String getMode() {
        return "1|2|6|7|8|9";
    }

    public String getSource() {
        return "";
    }

    public String getState() {
        return "";
    }
}
