/*
 * Request bean extending BaseRequest that carries a timestamp, an app sign and an app key, each
 * with a plain getter and setter. ts stays 0 and both strings stay null until their setters are
 * called.
 */
package com.telnoren.platform.secure.model;

import com.telnoren.platform.af.BaseRequest;

public class SequreKeyRequest extends BaseRequest {
    private long ts;
    private String appSign;
    private String appKey;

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
