/*
 * Serializable bean for a service provider's profile card: ability name and colour code, avatar
 * URL, a good-comment ratio kept as text, promotion activity codes, nickname, gold status, one
 * phone number, user id and entry platform. Values go in and out unchanged through getters and
 * setters.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceProviderInfo implements Serializable {

//    "title":"",                   // string	职业名字
//    "face_url":"",                // string	头像URL
//    "goodCommentRatio_All":"",    // string	好评率
    private String ability_name;
    /**
     * face_url and goodCommentRatio_All keep their source spellings; the ratio is a String, so no
     * arithmetic is done on it here.
     */
    private String face_url;
    private String goodCommentRatio_All;

//     ability_color:0               // int	0代表橙色 1代表蓝色
    private int abilityColor;

//    activityType: [3,2]			// 大促状态码
    public List<Integer> activityType;

//    "brandname"                 	    // string	用户昵称
//    "goldstatus":2,                 	    // int	0普通，2金牌
//    "mobile"                          	// string	电话
    private String brandname;

    private int goldstatus;

    /**
     * A single String here, whereas ServiceHireInfo keeps phone numbers as a list.
     */
    private String mobile;

    /**
     * userId is an int defaulting to 0. platform uses the same 1 and 2 values that ServiceHireInfo
     * names as constants, though this class declares none and the setter accepts any int.
     */
    private int userId;
    //用来表明入口  1是竹八届   2是天朋网
    private int platform;

    public String getAbility_name() {
        return ability_name;
    }

    public void setAbility_name(String ability_name) {
        this.ability_name = ability_name;
    }

    public String getFace_url() {
        return face_url;
    }

    public void setFace_url(String face_url) {
        this.face_url = face_url;
    }

    public String getGoodCommentRatio_All() {
        return goodCommentRatio_All;
    }

    public void setGoodCommentRatio_All(String goodCommentRatio_All) {
        this.goodCommentRatio_All = goodCommentRatio_All;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getAbilityColor() {
        return abilityColor;
    }

    public void setAbilityColor(int abilityColor) {
        this.abilityColor = abilityColor;
    }

    /**
     * activityType is a public field, so code can read or replace it without this getter or
     * setActivityType; both access paths reach the same list object.
     */
    public List<Integer> getActivityType() {
        return activityType;
    }

    public void setActivityType(List<Integer> activityType) {
        this.activityType = activityType;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public int getGoldstatus() {
        return goldstatus;
    }

    public void setGoldstatus(int goldstatus) {
        this.goldstatus = goldstatus;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
