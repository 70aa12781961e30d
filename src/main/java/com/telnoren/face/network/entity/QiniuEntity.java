/*
 * Holds a storage request's result as QiniuBiz parses it: success is true only for resCode "1",
 * des repeats resMsg, key and token come from the upload-token answer, and dlUrl comes from the
 * download-URL answer. Fields missing from the data object stay null.
 */
package com.telnoren.face.network.entity;

/**
 * Upload token and key, or download URL, of a face picture on Qiniu.
 */
public class QiniuEntity extends BaseEntity {
    /**
     * Stays false unless QiniuBiz sets it from resCode.
     */
    private boolean success;
    private String des;
    private String key;
    private String token;
    private String dlUrl;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDlUrl() {
        return dlUrl;
    }

    public void setDlUrl(String dlUrl) {
        this.dlUrl = dlUrl;
    }
}
