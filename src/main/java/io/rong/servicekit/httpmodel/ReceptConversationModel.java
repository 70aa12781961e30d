/*
 * Mutable holder for one conversation entry that LoginResponse fills from each element of the
 * login reply's conversationList. Every field has a plain getter and setter with no checks.
 */
package io.rong.servicekit.httpmodel;

public class ReceptConversationModel {
    private String portraitUri;
    private String sessionId;
    /**
     * LoginResponse fills this from the JSON key "seat", not "seatId".
     */
    private String seatId;
    private String customerId;
    /**
     * Filled with optInt, so an entry without the key reads as 0.
     */
    private int unreadMessageCount;
    private String customerName;
    /**
     * Stays null when the entry has no lastMsg object; callers must check before use.
     */
    private ReceptLastMsgModel lastMsg;

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }

    public String getSeatId() {
        return seatId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setLastMsg(ReceptLastMsgModel lastMsg) {
        this.lastMsg = lastMsg;
    }

    public ReceptLastMsgModel getLastMsg() {
        return lastMsg;
    }
}
