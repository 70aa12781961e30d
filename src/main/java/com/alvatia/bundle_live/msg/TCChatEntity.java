package com.alvatia.bundle_live.msg;

/**
 * One line of a live room's chat: who sent it (id, name, picture), its text and kind (0 a text),
 * and whether the sender can be tapped (robots cannot).
 */
public class TCChatEntity {

    private String uid;
    private String senderName;
    private String face;
    private String content;
    private int type;
    private boolean canClick;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }
}
