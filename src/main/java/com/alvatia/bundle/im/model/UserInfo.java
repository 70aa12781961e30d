package com.alvatia.bundle.im.model;

import java.io.Serializable;

/** The signed-in user as the chat shows them: name and face picture. */
public class UserInfo implements Serializable {

    private String nickname;
    private String face;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }
}
