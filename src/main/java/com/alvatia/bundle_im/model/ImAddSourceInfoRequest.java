/*
 * Holds the parameters for a POST to im/addSourceInfo, each an int with a plain getter and setter.
 */
package com.alvatia.bundle_im.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * im/addSourceInfo
 */
@Post("im/addSourceInfo")
public class ImAddSourceInfoRequest extends ZbjTinaBasePreRequest {
    /**
     * consultType starts at 1 unless its setter changes it; consultUserId, bizType, bizId and
     * sourceType have no initializer, so they are 0 until set.
     */
    private int consultType = 1;
    private int consultUserId;

    private int bizType;
    private int bizId;
    private int sourceType;

    /**
     * osType starts at 3 and phoneType at 1, so a request built without calling these setters
     * still carries both values.
     */
    private int osType = 3;
    private int phoneType = 1;

    public int getConsultType() {
        return consultType;
    }

    public void setConsultType(int consultType) {
        this.consultType = consultType;
    }

    public int getConsultUserId() {
        return consultUserId;
    }

    public void setConsultUserId(int consultUserId) {
        this.consultUserId = consultUserId;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public int getBizId() {
        return bizId;
    }

    public void setBizId(int bizId) {
        this.bizId = bizId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getOsType() {
        return osType;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public int getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(int phoneType) {
        this.phoneType = phoneType;
    }
}
