package com.alvatia.bundle_organ.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * The permission codes of the user in the current organisation.
 */
public class OrganPermissionResponse extends ZbjTinaBaseResponse {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
