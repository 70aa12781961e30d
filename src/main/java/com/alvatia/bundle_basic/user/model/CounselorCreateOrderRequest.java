/*
 * Request model posted to the consultant/adviser/createAdviserReserveOrderTask endpoint. A caller
 * fills it through the setters with the demand title, contact phone, description, category, chosen
 * adviser and source-tracking values. Every field is a plain value with a matching getter and
 * setter and no checks. Primitive fields left unset keep Java defaults (0 or false), so they
 * cannot be told apart from an explicit 0 or false. Reference fields stay null until set.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

/**
 * 顾问相关接口
 */
@Post("consultant/adviser/createAdviserReserveOrderTask")
public class CounselorCreateOrderRequest extends ZbjTinaBasePreRequest {

    private int releaseType;
    /**
     * A numeric flag rather than a boolean, so nothing here limits it to 0 and 1.
     */
    private int isNewOrder;
    private String key;
    /**
     * Kept as a String, while adviserId is a long, so callers must turn the user id into text
     * themselves.
     */
    private String userId;
    /**
     * 需求标题
     */
    private String title;
    /**
     * 交易类型
     */
    private int taskMode;
    /**
     * 电话
     */
    private String phone;

    /**
     * 需求说明
     */
    private String instructions;
    /**
     * 用户ip
     */
    private String ip;
    /**
     * 来源分类
     */
    private int fromCid;
    /**
     * 行为数据来源路径
     */
    private String fromUrl;
    /**
     * 支援单抢单类型标记
     */
    private int taskType;
    /**
     * Uncommented int next to taskType; like the other int fields it reads 0 when it was never
     * set.
     */
    private int specialType;
    /**
     * 源头
     */
    private int taskSource;
    /**
     * 源头详细
     **/
    private int taskSourceDetail;
    /**
     * 是否草稿
     **/
    private boolean isDraft;

    private int categoryId;
    /**
     * A long, so adviser ids beyond the int range fit; it is 0 when unset.
     */
    private long adviserId;
    /**
     * 批注
     */
    private List<Integer> marks;
    /**
     * The price is kept as a String, so no number format is parsed or checked in this class.
     */
    private String lowPrice;

    public int getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(int releaseType) {
        this.releaseType = releaseType;
    }

    public int getIsNewOrder() {
        return isNewOrder;
    }

    public void setIsNewOrder(int isNewOrder) {
        this.isNewOrder = isNewOrder;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTaskMode() {
        return taskMode;
    }

    public void setTaskMode(int taskMode) {
        this.taskMode = taskMode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getFromCid() {
        return fromCid;
    }

    public void setFromCid(int fromCid) {
        this.fromCid = fromCid;
    }

    public String getFromUrl() {
        return fromUrl;
    }

    public void setFromUrl(String fromUrl) {
        this.fromUrl = fromUrl;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int getSpecialType() {
        return specialType;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    public int getTaskSource() {
        return taskSource;
    }

    public void setTaskSource(int taskSource) {
        this.taskSource = taskSource;
    }

    public int getTaskSourceDetail() {
        return taskSourceDetail;
    }

    public void setTaskSourceDetail(int taskSourceDetail) {
        this.taskSourceDetail = taskSourceDetail;
    }

    /**
     * The getter is named getIsDraft rather than isDraft, so JavaBeans introspection sees a
     * property named isDraft, matching the field name.
     */
    public boolean getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(boolean draft) {
        isDraft = draft;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public long getAdviserId() {
        return adviserId;
    }

    public void setAdviserId(long adviserId) {
        this.adviserId = adviserId;
    }

    public List<Integer> getMarks() {
        return marks;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up through
     * getMarks; null is accepted.
     */
    public void setMarks(List<Integer> marks) {
        this.marks = marks;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

}
