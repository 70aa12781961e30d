/*
 * Serializable record of one bid entry. It holds user-related fields (user id, brand name, face,
 * ability, mobile, platform, goldstatus) next to the entry's own state fields. Every field is
 * public, so code may use either the field or its accessor, and both reach the same value. Nothing
 * is validated or derived here: unset numbers read 0, booleans false, and strings and the list
 * null.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;
import java.util.List;

public class Bid implements Serializable {
    /**
     * The ids here (agreeid, userid, worksid) are ints, so they top out at 2147483647, and an
     * unset one reads 0 rather than null.
     */
    public int agreeid;
    public int agreeStep;
    public String controldesc;
    /**
     * Kept as text exactly as set; any parsing or counting is left to the reader.
     */
    public String countdown;
    /**
     * A raw int code; this class maps it to no named states.
     */
    public int dstate;
    public int fileNum;
    public boolean hasQuotes;
    /**
     * iseliminate, issuccess and needPay are ints, not booleans, and nothing limits them to 0 and
     * 1, so readers compare them against exact values.
     */
    public int iseliminate;
    public int issuccess;
    public int needPay;
    /**
     * Unlike the int flags above, this one is a boolean; it reads false until set.
     */
    public boolean need_agr;
    public String title;
    public int userid;
    public int worksid;
    public String ability;
    /**
     * A raw int code; this class maps it to no colour.
     */
    public int abilityColor;
    /**
     * Null until set, not empty, and it may hold several codes, so check it for null before
     * iterating.
     */
    public List<Integer> activityType;
    public String brandname;
    public String face;
    public int goldstatus;
    /**
     * Kept as text, so no number parsing or rounding happens here.
     */
    public String goodCommentRation_all;
    /**
     * Kept as text, so leading zeros and separators stay exactly as given.
     */
    public String mobile;
    public int platform;
    public boolean hasWork;
    /**
     * False until set, and nothing in this class sets it.
     */
    public boolean placeholder;

    public void setAgreeid(int agreeid) {
        this.agreeid = agreeid;
    }

    public int getAgreeStep() {
        return agreeStep;
    }

    public void setAgreeStep(int agreeStep) {
        this.agreeStep = agreeStep;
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

    public void setFileNum(int fileNum) {
        this.fileNum = fileNum;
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

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public int getGoldstatus() {
        return goldstatus;
    }

    public void setGoldstatus(int goldstatus) {
        this.goldstatus = goldstatus;
    }

    public void setGoodCommentRation_all(String goodCommentRation_all) {
        this.goodCommentRation_all = goodCommentRation_all;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getPlatform() {
        return platform;
    }

    public boolean isHasWork() {
        return hasWork;
    }

    public void setHasWork(boolean hasWork) {
        this.hasWork = hasWork;
    }

    public boolean isPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(boolean placeholder) {
        this.placeholder = placeholder;
    }
}
