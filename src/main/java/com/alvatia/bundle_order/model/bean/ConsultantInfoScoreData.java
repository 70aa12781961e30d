/*
 * Wraps a single ConsultantInfoScoreInfo under assistReply; unlike its siblings, it is not
 * Serializable and its field is package-private.
 */
package com.alvatia.bundle_order.model.bean;

public class ConsultantInfoScoreData {
    ConsultantInfoScoreInfo assistReply;

    public ConsultantInfoScoreInfo getAssistReply() {
        return assistReply;
    }

    public void setAssistReply(ConsultantInfoScoreInfo assistReply) {
        this.assistReply = assistReply;
    }
}
