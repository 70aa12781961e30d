package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class CouponResponse extends JavaBaseResponse {
    private String list;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

}
