/*
 * Holds a user's id, nickname and face value, all set together by the constructor and left public
 * and mutable.
 */
package com.alvatia.bundle_live.msg;

public class TCSimpleUserInfo {
    public String userid;
    public String nickname;
    public String face;

    public TCSimpleUserInfo(String userid, String nickname, String face) {
        this.userid = userid;
        this.nickname = nickname;
        this.face = face;
    }


}
