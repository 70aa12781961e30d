/*
 * Plain parameter holder for an IM key lookup. It is built on a different base request type from
 * its sibling classes and has no token step of its own. Four fields start with fixed defaults and
 * the rest stay null until set.
 */
package com.alvatia.bundle_im.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("im/getImKey")
public class ImSecretKeyRequest extends ZbjTinaBasePreRequest {

    /**
     * Defaults are fromType 1, toOrganizeId -3, toType 2 and osType the text "3"; they hold unless
     * a setter replaces them.
     */
    private  int fromType=1;

    private int toOrganizeId=-3;

    /**
     * No default, so businessKey and toUserId stay null until set.
     */
    private String businessKey;

    private String toUserId;

    private int toType = 2;

    private String osType = "3";

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public int getToOrganizeId() {
        return toOrganizeId;
    }

    public void setToOrganizeId(int toOrganizeId) {
        this.toOrganizeId = toOrganizeId;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public int getToType() {
        return toType;
    }

    public void setToType(int toType) {
        this.toType = toType;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }
    public String getConsultType() {
        return consultType;
    }

    public void setConsultType(String consultType) {
        this.consultType = consultType;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * These four also have no default and remain null until their setters run.
     */
    private String consultType;
private String bizType;
private String bizId;
private String sourceType;
}
