package com.alvatia.bundle_personal.order.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * My personal orders, one page: the product and the order modes to list, as "1|2|6".
 */
public class PersonalOrderListRequest extends BaseRequest {
    private int page;
    private int product;
    private String mode;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getProduct() {
        return product;
    }

    public void setProduct(int product) {
        this.product = product;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
