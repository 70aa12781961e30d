package com.alvatia.bundle_im.message_obj;

/**
 * A sensitive-word warning: the word, why it is sensitive, and the message it was found in.
 */
public class SensitiveObj {

    private String id;
    private String word;
    private String explain;
    private String messageId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
