/*
 * Response whose payload is one string, data, read through getData; it stays null until setData is
 * called.
 */
package com.alvatia.bundle_basic.publishmode;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class ABTestResponse extends ZbjTinaBaseResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
