/*
 * Response model whose payload is one raw string in data, null until set; no parsing happens here.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class UserCenterEcrmResponse extends ZbjTinaBaseResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
