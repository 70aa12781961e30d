/*
 * Carries the ID card number and real name of the person being checked, on top of BaseEntity's
 * response code and message; Session keeps the one for the running check.
 */
package com.telnoren.face.network.entity;

/**
 * The ID card whose holder the face check verifies.
 */
public class IDCardVerifyEntity extends BaseEntity {
    private String idCardNo;
    private String realName;

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
