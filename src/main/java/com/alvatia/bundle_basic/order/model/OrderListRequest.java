/*
 * BaseRequest subclass for a paged list query with finish, mode, state, product and a page counter
 * that next advances.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class OrderListRequest extends BaseRequest {
    private boolean finish;
    private String mode;
    private int page;
    /**
     * Boxed Integer, so it can be null to mean unset, while page and finish fall back to 0 and
     * false.
     */
    private Integer product;
    private String state;

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /** The following page. */
    public void next() {
        // Adds one to page in place, so 3 becomes 4; no upper bound is checked.
        page++;
    }

    public Integer getProduct() {
        return product;
    }

    public void setProduct(Integer product) {
        this.product = product;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

}
