/*
 * Response whose data field holds an OrientHuaWeiCloud payload, alongside the fields inherited
 * from ZbjTinaBaseResponse.
 */
package com.alvatia.bundle_order_orient.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientHuaWeiCloud;

/**
 * @Description: 华为云
 */
public class HuaWeiCloudResponse extends ZbjTinaBaseResponse {

    private OrientHuaWeiCloud data;

    public OrientHuaWeiCloud getData() {
        return data;
    }

    public void setData(OrientHuaWeiCloud data) {
        this.data = data;
    }
}
