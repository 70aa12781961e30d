package com.telnoren.platform.config;

import android.os.Build;

/**
 * The device key sent with every request (as Base64 JSON in dk): the device, the client version,
 * the channel it came from, and the signing time and hash of the last request.
 */
public class BuyerDeviceKey {

    private static BuyerDeviceKey instance;

    private String imei = "";
    private String os = "android";
    private String os_version = Build.VERSION.RELEASE;
    private String model = Build.MODEL;
    private String client_version = ApiConfig.UA_VERSION;
    private String soft_from = ApiConfig.UA_CHANNEL;
    private long time;
    private String xt;

    public static synchronized BuyerDeviceKey getInstance() {
        if (instance == null) {
            instance = new BuyerDeviceKey();
        }
        return instance;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getClient_version() {
        return client_version;
    }

    public void setClient_version(String client_version) {
        this.client_version = client_version;
    }

    public String getSoft_from() {
        return soft_from;
    }

    public void setSoft_from(String soft_from) {
        this.soft_from = soft_from;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getXt() {
        return xt;
    }

    public void setXt(String xt) {
        this.xt = xt;
    }

    /**
     * The key as the JSON the requests send, the value the wallet and web pages are given; left out
     * of that JSON itself.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    public String getFinalValue() {
        return com.alibaba.fastjson.JSON.toJSONString(this);
    }
}
