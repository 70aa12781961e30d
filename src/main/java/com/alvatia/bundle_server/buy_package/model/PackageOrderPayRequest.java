package com.alvatia.bundle_server.buy_package.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("service/packageOrderPay")
public class PackageOrderPayRequest extends ZbjTinaBasePreRequest {
    public String title;
    public boolean hideCoupon;
    /**
     * The package page sets the created order's id as text; the combo order list sets the package id as a number.
     */
    public Object mainOrderId;
    public String merchantCode;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHideCoupon(boolean hideCoupon) {
        this.hideCoupon = hideCoupon;
    }

    public void setMainOrderId(String mainOrderId) {
        this.mainOrderId = mainOrderId;
    }
}
