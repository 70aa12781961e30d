/*
 * Serializable button description: a code and a title as text, and showOperationButton kept as an
 * int, not a boolean.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class ServiceHireNodeShopButton implements Serializable {
    public String code;
    public String title;
    public int showOperationButton;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public int getShowOperationButton() {
        return showOperationButton;
    }
}
