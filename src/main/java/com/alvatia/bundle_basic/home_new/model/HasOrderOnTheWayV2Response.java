/*
 * Answer whose payload is one boolean in data, which is false until set and is read through
 * getData.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class HasOrderOnTheWayV2Response extends ZbjTinaBaseResponse {
    private boolean data;

    public boolean getData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

}
