package com.alvatia.bundle_community.bean;

import java.io.Serializable;

/**
 * A user who praised: the first letter of the name stands for the avatar.
 */
public class User implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;
    private String userName;
    private String face;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }
}
