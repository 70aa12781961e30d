/*
 * Response whose data is a list of IdentityInfo. toString prints IdentityResponse [data=...] using
 * each element's toString, so imgId and colorVal do not show.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class IdentityResponse extends JavaBaseResponse {

    private List<IdentityInfo> data;

    public List<IdentityInfo> getData() {
        return data;
    }

    public void setData(List<IdentityInfo> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "IdentityResponse [data=" + data + "]";
    }

}
