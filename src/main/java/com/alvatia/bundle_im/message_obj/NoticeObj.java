package com.alvatia.bundle_im.message_obj;

/**
 * Adds a session id, a rating and an untyped payload to the base message fields.
 */
public class NoticeObj extends BaseMessageObj {

    private String sessionId;

    /** The id of the message the notice is about; empty when the UI message's own id applies. */
    private String msgUid;

    public String getMsgUid() {
        return msgUid;
    }

    public void setMsgUid(String msgUid) {
        this.msgUid = msgUid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Defaults to 0.0f. The data field is a plain Object, so readers must cast it.
     */
    private float evaluate;

    private Object data;

    public float getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(float evaluate) {
        this.evaluate = evaluate;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
