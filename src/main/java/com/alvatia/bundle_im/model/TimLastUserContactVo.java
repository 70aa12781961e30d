package com.alvatia.bundle_im.model;

import java.io.Serializable;

/**
 * A contact the user last talked to: who it is and how the last contact went (lastContactType
 * 1 QQ, 2 web link, 3 in-app IM). check is the row's selection in the invite list.
 */
public class TimLastUserContactVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uid;
    private String openId;
    private String name;
    private String faceUrl;
    private String lastTime;
    private Integer lastContactType;
    private Boolean check = false;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public Integer getLastContactType() {
        return lastContactType;
    }

    public void setLastContactType(Integer lastContactType) {
        this.lastContactType = lastContactType;
    }

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }
}
