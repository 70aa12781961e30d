/*
 * Builds a paged order-list POST request whose state filter comes from the STATE_ constants, while
 * page size, mode and source are fixed.
 */
package com.alvatia.bundle_order.model.request;

import android.text.TextUtils;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("order/getMyOrderList")
public class MyOrderListRequest extends ZbjTinaBasePreRequest {

    /** 所有订单 */
    public static final int STATE_TOTAL = 0;
    /** 待托管 */
    public static final int STATE_HOSTING = 1;
    /** 交易中 */
    public static final int STATE_TRADING = 2;
    /** 待付款 */
    public static final int STATE_PAYING = 3;
    /** 待评价 */
    public static final int STATE_EVALUATING = 4;
    /** 已完成 */
    public static final int STATE_DONE = 5;
    /** 退款中 */
    public static final int STATE_REFUNDING = 6;
    public static final int STATE_FAILED = 7;

    private int page;

    private String state;

    public MyOrderListRequest(int page, int type) {
        this.page = page;

        // Only positive types become a filter: type 3 gives state "3", while 0 (STATE_TOTAL) or
        // any negative value gives an empty string.
        state = type > 0 ? type + "" : "";
    }

    public int getPage() {
        return page;
    }

    /**
     * Computed from state on each call: an empty state gives 0 and any other state gives 3, so
     * setState also changes this value.
     */
    public int getProduct() {
        return TextUtils.isEmpty(state) ? 0 : 3;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMode() {
        return "1|2|6|7|8|9";
    }

    public int getSize() {
        return 10;
    }

    public String getSource() {
        return "";
    }
}
