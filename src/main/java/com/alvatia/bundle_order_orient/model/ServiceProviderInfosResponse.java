/*
 * Wraps the platform base response so that its payload is a map from string keys to
 * ServiceProviderInfos entries, read and written through a plain getter and setter.
 */
package com.alvatia.bundle_order_orient.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.Map;

public class ServiceProviderInfosResponse extends ZbjTinaBaseResponse {

    private Map<String, ServiceProviderInfos> data;

    public Map<String, ServiceProviderInfos> getData() {
        return data;
    }

    public void setData(Map<String, ServiceProviderInfos> data) {
        this.data = data;
    }
}
