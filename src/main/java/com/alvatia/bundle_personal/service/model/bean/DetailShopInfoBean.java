/*
 * Shop section of the detail data: distance, fan count, avatar, location, nickname, order count,
 * profession, real-name flag and shop id. Only getDistance turns null or empty into "". The other
 * string getters can return null, so display code must guard them. Numeric fields stay 0 until
 * set.
 */
package com.alvatia.bundle_personal.service.model.bean;

import android.text.TextUtils;

public class DetailShopInfoBean {
    private String distance;//位置
    private int fansNum;
    private String imgUrl;//头像
    private String location;//归属地
    private String nickName;
    private int orderQuantity;
    private String profession;
    /**
     * Only the value 0 is given a meaning in this class; the getter returns the int unchanged,
     * without mapping it to a boolean.
     */
    private int realNameAuthentication;// 0 没认证
    private long shopId;

    public String getDistance() {
        // TextUtils.isEmpty covers both null and "", so an unset distance reads as "" rather than
        // null.
        return TextUtils.isEmpty(distance) ? "" : distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(int orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public int getRealNameAuthentication() {
        return realNameAuthentication;
    }

    public void setRealNameAuthentication(int realNameAuthentication) {
        this.realNameAuthentication = realNameAuthentication;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }
}
