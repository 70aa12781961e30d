package com.telnoren.finance.counter.model;

import java.io.Serializable;

public class WXPayData implements Serializable {
    public String sign;
    public String timestamp;
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String packageValue;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }
}
