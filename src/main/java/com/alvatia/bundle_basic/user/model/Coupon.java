/*
 * A serializable data holder for one coupon, made only of fields with a getter and setter each and
 * no logic of its own. Values are stored exactly as they are set, so nothing here checks that the
 * numeric status matches its message or that the start and end times are in order.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;

/**
 * 优惠券
 */
public class Coupon implements Serializable {

    /**
     * A fixed id keeps serialized coupons readable while the value stays the same. Changing it
     * makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -4083677790628012097L;

    /** 优惠券主键id **/
    private int id;
    /**
     * The only long field. The other numeric ids are int.
     */
    private long shopId;
    /** 优惠券id **/
    private int voucherId;
    /**
     * Kept as a raw String. No date parsing or formatting happens in this class.
     */
    private String createTime;
    /** 优惠券面额 **/
    private int money;
    /** 优惠券规则 **/
    private String rule;
    /**
     * Stored as given, as a String.
     */
    private String udate;
    /** 优惠券使用状态 **/
    private int voucherStatus;
    /**
     * Set independently of voucherStatus, so the two can disagree if callers set only one of them.
     */
    private String statusMsg;
    private String voucherName;
    private String voucherTitle;
    /** 优惠券使用时间 **/
    private String voucherStart;
    /**
     * Pairs with voucherStart. Both are plain Strings with no ordering check.
     */
    private String voucherEnd;
    /** 优惠券图片 **/
    private String face;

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
