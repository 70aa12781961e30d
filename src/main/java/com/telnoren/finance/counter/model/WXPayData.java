package com.telnoren.finance.counter.model;

/**
 * What the WeChat app needs to pay an order: the app and merchant ids, the prepay id, a nonce, the
 * package value, and the time stamp and sign where the server gave them.
 */
public class WXPayData {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String packageValue;
    private String timestamp;
    private String sign;

    public WXPayData() {
    }

    public WXPayData(String appId, String partnerId, String prepayId, String nonceStr, String packageValue) {
        this.appId = appId;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
        this.nonceStr = nonceStr;
        this.packageValue = packageValue;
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

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
