/*
 * Holds one bid as sent by the server, with plain getters and setters over private fields. The
 * only public field, activityType, is a list of integers with no accessor. Unset ints read as 0,
 * unset booleans as false, and unset strings and lists as null, so a zero issuccess or iseliminate
 * cannot be told apart from a missing value.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;
import java.util.List;

public class Bid implements Serializable {
    /**
     * Read directly; it holds whatever list was stored, or null.
     */
    public List<Integer> activityType;
    private String ability;
    private int abilityColor;
    private int agreeStep;
    private int agreeid;
    private String brandname;
    private String controldesc;
    private String countdown;
    /**
     * Kept as the int received; this class gives dstate no meaning of its own.
     */
    private int dstate;
    private String face;
    private int fileNum;
    private int goldstatus;
    private String goodCommentRation_all;
    /**
     * Boolean flags such as hasQuotes, need_agr and placeholder have is-prefixed getters, while
     * int flags such as issuccess have get-prefixed ones.
     */
    private boolean hasQuotes;
    private int iseliminate;
    /**
     * Held as ints rather than booleans, so any value besides 0 and 1 is kept as received.
     */
    private int issuccess;
    private String mobile;
    private int needPay;
    private boolean need_agr;
    private boolean placeholder;
    private int platform;
    /**
     * A string, while userid and worksid are plain ints.
     */
    private String rongCloudId;
    private String title;
    /**
     * userid and worksid are ints, so an id beyond the int range cannot be held.
     */
    private int userid;
    private int worksid;

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public int getAbilityColor() {
        return abilityColor;
    }

    public void setAbilityColor(int abilityColor) {
        this.abilityColor = abilityColor;
    }

    public int getAgreeStep() {
        return agreeStep;
    }

    public void setAgreeStep(int agreeStep) {
        this.agreeStep = agreeStep;
    }

    public int getAgreeid() {
        return agreeid;
    }

    public void setAgreeid(int agreeid) {
        this.agreeid = agreeid;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getControldesc() {
        return controldesc;
    }

    public void setControldesc(String controldesc) {
        this.controldesc = controldesc;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public int getDstate() {
        return dstate;
    }

    public void setDstate(int dstate) {
        this.dstate = dstate;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public int getFileNum() {
        return fileNum;
    }

    public void setFileNum(int fileNum) {
        this.fileNum = fileNum;
    }

    public int getGoldstatus() {
        return goldstatus;
    }

    public void setGoldstatus(int goldstatus) {
        this.goldstatus = goldstatus;
    }

    public String getGoodCommentRation_all() {
        return goodCommentRation_all;
    }

    public void setGoodCommentRation_all(String goodCommentRation_all) {
        this.goodCommentRation_all = goodCommentRation_all;
    }

    public boolean isHasQuotes() {
        return hasQuotes;
    }

    public void setHasQuotes(boolean hasQuotes) {
        this.hasQuotes = hasQuotes;
    }

    public int getIseliminate() {
        return iseliminate;
    }

    public void setIseliminate(int iseliminate) {
        this.iseliminate = iseliminate;
    }

    public int getIssuccess() {
        return issuccess;
    }

    public void setIssuccess(int issuccess) {
        this.issuccess = issuccess;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getNeedPay() {
        return needPay;
    }

    public void setNeedPay(int needPay) {
        this.needPay = needPay;
    }

    public boolean isNeed_agr() {
        return need_agr;
    }

    public void setNeed_agr(boolean need_agr) {
        this.need_agr = need_agr;
    }

    public boolean isPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(boolean placeholder) {
        this.placeholder = placeholder;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getRongCloudId() {
        return rongCloudId;
    }

    public void setRongCloudId(String rongCloudId) {
        this.rongCloudId = rongCloudId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getWorksid() {
        return worksid;
    }

    public void setWorksid(int worksid) {
        this.worksid = worksid;
    }

}
