/*
 * Serializable bean for one submitted work and its author as listed on a task: deposit and review
 * state, content, creation time, author avatar, nickname and id, selection and shortlist flags,
 * gold and member level, display state and the attached files. It only stores and returns values,
 * with no checks or derived fields.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;
import java.util.List;

public class WorkInfo implements Serializable {

    /**
     * The int code fields here default to 0, which is outside the codes noted for agreeStep,
     * appraise, isallow and issuccess, so an unset record matches none of them.
     */
    private int agreeStep;//诚意金状态 1：未交 2：已交
    private int appraise;//是否评价 1 未评价 2 已评价
    private String content;
    private long createtime;//创建时间
    private String faceUrl;//头像URL
    private int isallow;//选标方 1：雇服务商 2：服务商
    private int isalternative;//是否进入候选名单 0 未进入 1进入
    private int iseliminate;//服务商是否被淘汰
    private int isgold;//0非金牌  2 金牌
    private int issuccess;//是否中标  1:中标 3:托管
    /**
     * isview, memberLevel, openState, workDisplayState and worksClass carry no codes here; their
     * values pass through unchanged.
     */
    private int isview;
    private int memberLevel;
    private String nickname;//昵称
    private int openState;
    /**
     * userId and worksId are longs, whereas ServiceProviderBaseInfo keeps userid and worksid as
     * ints, so copying between the two can lose range.
     */
    private long userId;//userid
    private int workDisplayState;
    private int worksClass;
    private long worksId;//作品id
    /**
     * Package-private rather than private, so code in the same package can read or replace it
     * directly, bypassing the accessors; it starts null.
     */
    List<Files> files = null;

    public int getAgreeStep() {
        return agreeStep;
    }

    public void setAgreeStep(int agreeStep) {
        this.agreeStep = agreeStep;
    }

    public int getAppraise() {
        return appraise;
    }

    public void setAppraise(int appraise) {
        this.appraise = appraise;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getIsallow() {
        return isallow;
    }

    public void setIsallow(int isallow) {
        this.isallow = isallow;
    }

    public int getIsalternative() {
        return isalternative;
    }

    public void setIsalternative(int isalternative) {
        this.isalternative = isalternative;
    }

    public int getIseliminate() {
        return iseliminate;
    }

    public void setIseliminate(int iseliminate) {
        this.iseliminate = iseliminate;
    }

    public int getIsgold() {
        return isgold;
    }

    public void setIsgold(int isgold) {
        this.isgold = isgold;
    }

    public int getIssuccess() {
        return issuccess;
    }

    public void setIssuccess(int issuccess) {
        this.issuccess = issuccess;
    }

    public int getIsview() {
        return isview;
    }

    public void setIsview(int isview) {
        this.isview = isview;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getOpenState() {
        return openState;
    }

    public void setOpenState(int openState) {
        this.openState = openState;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getWorkDisplayState() {
        return workDisplayState;
    }

    public void setWorkDisplayState(int workDisplayState) {
        this.workDisplayState = workDisplayState;
    }

    public int getWorksClass() {
        return worksClass;
    }

    public void setWorksClass(int worksClass) {
        this.worksClass = worksClass;
    }

    public long getWorksId() {
        return worksId;
    }

    public void setWorksId(long worksId) {
        this.worksId = worksId;
    }

    /**
     * Returns the stored list itself, so it is null when no files were set, and changes made
     * through it alter this object.
     */
    public List<Files> getFiles() {
        return files;
    }

    public void setFiles(List<Files> files) {
        this.files = files;
    }
}
