package com.alvatia.bundle_community.bean;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

/**
 * Response on JavaBaseResponse whose data field carries the list of IdentityInfo entries. Its
 * toString prints only that list.
 */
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
