package com.alvatia.bundle_basic.private_contact.model;

import java.io.Serializable;

/**
 * The data of GetQDKeyResponse: how the other side receives consultations (0 means through Qidian)
 * and the Qidian app id and open id to start a Qidian chat with.
 */
public class QDKeyVO implements Serializable {

    private Integer receptionMode;
    private String qdAppId;
    private String openId;

    public Integer getReceptionMode() {
        return receptionMode;
    }

    public void setReceptionMode(Integer receptionMode) {
        this.receptionMode = receptionMode;
    }

    public String getQdAppId() {
        return qdAppId;
    }

    public void setQdAppId(String qdAppId) {
        this.qdAppId = qdAppId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
