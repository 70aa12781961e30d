package com.telnoren.platform.event;

import java.io.Serializable;

/**
 * What was picked to attach to a community post: type 1 a service, type 2 a shop (idVal is its id),
 * or, inside a post's content, characters (type 1), a picture's upload key (type 2) or a service
 * (type 3).
 */
public class CommunityRsEventModel implements Serializable {

    private int type;
    private String idVal;
    private long serviceId;
    private String characters;
    private String qiniuKey;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIdVal() {
        return idVal;
    }

    public void setIdVal(String idVal) {
        this.idVal = idVal;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public String getCharacters() {
        return characters;
    }

    public void setCharacters(String characters) {
        this.characters = characters;
    }

    public String getQiniuKey() {
        return qiniuKey;
    }

    public void setQiniuKey(String qiniuKey) {
        this.qiniuKey = qiniuKey;
    }
}
