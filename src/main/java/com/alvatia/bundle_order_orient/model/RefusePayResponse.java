/*
 * Overrides the errMsg getter and setter so they read and write this class's own errMsg field
 * rather than whatever the base class keeps.
 */
package com.alvatia.bundle_order_orient.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * @Description: 拒绝验收
 */
public class RefusePayResponse extends ZbjTinaBaseResponse {

    private String errMsg;

    @Override
    public String getErrMsg() {
        return errMsg;
    }

    @Override
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
