/*
 * Answer whose payload is one string in data, null until set; this class does not interpret its
 * values.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class OpenShopPopUpStatusResponse extends ZbjTinaBaseResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
