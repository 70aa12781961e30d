/*
 * Serializable record of a button's code, its title and an int showOperationButton value.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class ServiceHireNodeShopButton implements Serializable {
    private String code;
    /**
     * This is an int rather than a boolean, so it reads 0 when never set, and this class gives no
     * meaning to any other number.
     */
    private int showOperationButton;
    private String title;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getShowOperationButton() {
        return showOperationButton;
    }

    public void setShowOperationButton(int showOperationButton) {
        this.showOperationButton = showOperationButton;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
