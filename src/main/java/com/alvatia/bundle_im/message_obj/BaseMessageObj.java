/*
 * Holds the fields shared by objects sent to customer service: service, staff and seat ids,
 * customer id, user identity, a WAP url, the conversation id and a DeviceInfo. They are plain bean
 * properties with getters and setters. NoticeObj extends this class, and NoticeMssage.getDataObj
 * fills one from a message's JSON extra.
 */
package com.alvatia.bundle_im.message_obj;

/**
 * Description:发送客服的消息基类;
 */
public class BaseMessageObj {

    private String CSID;

    private String kefuId; //客服工号;

    private String seatId;

    private String customerId;

    /**
     * Being an int, it reads 0 when never set.
     */
    private int userIdentity;

    private String wapUrl;

    private String user_advisory_id;        //会话id

    public String getUser_advisory_id() {
        return user_advisory_id;
    }

    public void setUser_advisory_id(String user_advisory_id) {
        this.user_advisory_id = user_advisory_id;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public void setWapUrl(String wapUrl) {
        this.wapUrl = wapUrl;
    }

    public String getCSID() {
        return CSID;
    }

    public void setCSID(String CSID) {
        this.CSID = CSID;
    }

    public String getKefuId() {
        return kefuId;
    }

    public void setKefuId(String kefuId) {
        this.kefuId = kefuId;
    }

    public String getSeatId() {
        return seatId;
    }

    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Public as well as having accessors, so it can be read or replaced directly.
     */
    public DeviceInfo deviceInfo;


    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public int getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(int userIdentity) {
        this.userIdentity = userIdentity;
    }

    /**
     * Nested device details; cid and fromSource are ints and default to 0 when not set.
     */
    public static class DeviceInfo {
        private int cid;
        private int fromSource;

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public int getFromSource() {
            return fromSource;
        }

        public void setFromSource(int fromSource) {
            this.fromSource = fromSource;
        }
    }
}
