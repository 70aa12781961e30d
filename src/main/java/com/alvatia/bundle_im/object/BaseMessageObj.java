/*
 * A plain mutable holder of identifiers carried with a chat message: a WAP address, a
 * request-sheet id, visitor, customer-service and seat ids, a CSID, an integer user identity and
 * an optional DeviceInfo record. Every field starts unset (null or 0) and is read and written
 * through its paired getter and setter; deviceInfo is also a public field.
 */
package com.alvatia.bundle_im.object;

public class BaseMessageObj {

    /**
     * 用户WAP端地址
     */
    private String wapUrl;

    /**
     *用户需求单的ID
     */
    private String user_advisory_id;

    /**
     * 访客ID
     */
    private String customerId;
    /**
     * 客服ID
     */
    private String kefuId;
    /**
     * 坐席ID
     */
    private String seatId;

    /**
     * Primitive, so it reads as 0 until setUserIdentity is called, and no range is enforced.
     */
    private int userIdentity;

    /**
     *设备信息
     * */
    public DeviceInfo deviceInfo;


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

    private String CSID;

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
     * Returns the same reference as the public deviceInfo field, or null if none was set.
     */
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
     * Static, so a DeviceInfo can be created and filled on its own before being attached with
     * setDeviceInfo; both ints default to 0.
     */
    public static class DeviceInfo {
        private  int cid;
        private  int fromSource;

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
