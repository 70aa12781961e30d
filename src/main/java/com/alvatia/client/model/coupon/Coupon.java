/*
 * Holds one coupon record as plain fields, with a getter and setter for each. Nothing is validated
 * or derived: each getter returns exactly what its setter last stored. Unset ints read 0 and unset
 * strings read null. It implements Serializable, so instances can be written and read with Java
 * serialization.
 */
package com.alvatia.client.model.coupon;

import java.io.Serializable;

/**
 * 优惠券
 */
public class Coupon implements Serializable {

    /**
     * Keep this serialVersionUID unchanged while previously serialized coupons must still be
     * readable; a different value makes deserialization throw InvalidClassException.
     */
    private static final long serialVersionUID = -4083677790628012097L;

    /**
     * createTime, udate, voucherStart and voucherEnd are kept as raw strings and never parsed
     * here. Any ordering or expiry check must parse them first, because plain string comparison
     * only orders correctly when the text format sorts that way.
     */
    private String createTime;
    private String face;
    private int id;
    /**
     * money is an int with no unit stated; when unset it reads 0, which cannot be told apart from
     * an explicit zero amount.
     */
    private int money;
    private String rule;
    /**
     * shopId is a long while id and voucherId are int, so shop ids above Integer.MAX_VALUE do not
     * fit the other id fields.
     */
    private long shopId;
    private String statusMsg;
    private String udate;
    private String voucherEnd;
    private int voucherId;
    private String voucherName;
    private String voucherStart;
    /**
     * voucherStatus and statusMsg are independent fields, and setting one never updates the other.
     */
    private int voucherStatus;
    private String voucherTitle;
    
    public String getCreateTime() {
        return createTime;
    }
    public String getFace() {
        return face;
    }
    public int getId() {
        return id;
    }
    public int getMoney() {
        return money;
    }
    public String getRule() {
        return rule;
    }
    public long getShopId() {
        return shopId;
    }
    public String getStatusMsg() {
        return statusMsg;
    }
    public String getUdate() {
        return udate;
    }
    public String getVoucherEnd() {
        return voucherEnd;
    }
    public int getVoucherId() {
        return voucherId;
    }
    public String getVoucherName() {
        return voucherName;
    }
    public String getVoucherStart() {
        return voucherStart;
    }
    public int getVoucherStatus() {
        return voucherStatus;
    }
    public String getVoucherTitle() {
        return voucherTitle;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public void setFace(String face) {
        this.face = face;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setMoney(int money) {
        this.money = money;
    }
    public void setRule(String rule) {
        this.rule = rule;
    }
    public void setShopId(long shopId) {
        this.shopId = shopId;
    }
    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }
    public void setUdate(String udate) {
        this.udate = udate;
    }
    public void setVoucherEnd(String voucherEnd) {
        this.voucherEnd = voucherEnd;
    }
    public void setVoucherId(int voucherId) {
        this.voucherId = voucherId;
    }
    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }
    public void setVoucherStart(String voucherStart) {
        this.voucherStart = voucherStart;
    }
    public void setVoucherStatus(int voucherStatus) {
        this.voucherStatus = voucherStatus;
    }
    public void setVoucherTitle(String voucherTitle) {
        this.voucherTitle = voucherTitle;
    }
    
}
