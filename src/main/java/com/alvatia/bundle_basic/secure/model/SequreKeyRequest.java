/*
 * Request body for the key-exchange call. NewSecureController serializes it with JsonHelper;
 * SecureLogic sets ts and appKey, and nothing here sets appSign.
 */
package com.alvatia.bundle_basic.secure.model;

import com.alvatia.base.BaseRequest;

/**
 * 获取安全key
 */
public class SequreKeyRequest extends BaseRequest {

    private String appKey;
    private String appSign;
    private long ts;

    public SequreKeyRequest() {
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public String getAppSign() {
        return appSign;
    }

    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

}
