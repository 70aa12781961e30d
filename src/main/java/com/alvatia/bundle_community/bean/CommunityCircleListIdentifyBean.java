/*
 * Serializable pair of an identity id and its name, with accessors only.
 */
package com.alvatia.bundle_community.bean;

import java.io.Serializable;

/**
 * One identity category of the circle list: its id and name.
 */
public class CommunityCircleListIdentifyBean implements Serializable {

    /**
     * Fixed so adding fields keeps serialized copies compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Reads 0 until set.
     */
    private int identityId;
    private String identityName;

    public int getIdentityId() {
        return identityId;
    }

    public void setIdentityId(int identityId) {
        this.identityId = identityId;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }
}
