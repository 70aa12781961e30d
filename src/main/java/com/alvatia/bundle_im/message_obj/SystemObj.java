package com.alvatia.bundle_im.message_obj;

/**
 * The text of a system message.
 */
public class SystemObj extends BaseMessageObj {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
