/*
 * Holds one task record as received from the server, with getters and setters and no logic. Times
 * are kept as raw strings and ids, amounts, colors, state and mode as ints, with no parsing or
 * checks here. Fields stay at Java defaults (0 or null) until set. Serializable, so instances can
 * be put into Bundles or Intents; TaskServiceResponse carries them as a list.
 */
package com.alvatia.bundle_basic.find.modle;

import java.io.Serializable;

public class TaskService implements Serializable {
    /**
     * Fixed version id, so serialized copies stay readable while the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;
    private int taskId;//养号任务id
    private String title;//养号任务标题
    private String content;//养号任务内容
    private String ability;//养号任务标签
    /**
     * Kept as a raw int, with no conversion to a color object here; how it is read is up to the
     * caller.
     */
    private int abilityColor;//养号任务标签颜色
    private int duration;//养号任务时长
    private int pubUserId;//养号任务发布者uid
    private String pubNickName;//养号任务发布者
    /**
     * pubFace and succeedFace are plain strings with no format enforced by this class.
     */
    private String pubFace;
    private String succeedFace;
    /**
     * pubTime, startTime, endTime and dealTime are unparsed strings, so comparing or ordering them
     * is left to callers.
     */
    private String pubTime;//养号任务发布时间
    private String startTime;//养号任务开始时间（何时可以开始）
    private String endTime;//养号任务承接截止时间
    /**
     * A whole-number int with no unit conversion here.
     */
    private int bountyAmount;//养号任务赏金
    private int succeedUserId;//养号任务承接者uid
    private String succeedNickName;//养号任务承接者
    private String dealTime;//养号任务结束时间
    /**
     * A raw int; this class defines no constants for its values, so any int is accepted.
     */
    private int state;//养号任务状态
    /**
     * No meaning or allowed values for mode are defined in this class; it defaults to 0.
     */
    private int mode;
    /**
     * Only ALVATIA and TIANPENGWANG are defined. Any other value, including the default 0,
     * matches neither.
     */
    private int platform;//养号任务所属平台，取值见 ALVATIA / TIANPENGWANG

    /**
     * Both constants are public static so callers can compare against getPlatform() without an
     * instance.
     */
    public static final int ALVATIA = 1;
    public static final int TIANPENGWANG = 2;


    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public int getBountyAmount() {
        return bountyAmount;
    }

    public void setBountyAmount(int bountyAmount) {
        this.bountyAmount = bountyAmount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPubFace() {
        return pubFace;
    }

    public void setPubFace(String pubFace) {
        this.pubFace = pubFace;
    }

    public String getSucceedFace() {
        return succeedFace;
    }

    public void setSucceedFace(String succeedFace) {
        this.succeedFace = succeedFace;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getPubNickName() {
        return pubNickName;
    }

    public void setPubNickName(String pubNickName) {
        this.pubNickName = pubNickName;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public int getPubUserId() {
        return pubUserId;
    }

    public void setPubUserId(int pubUserId) {
        this.pubUserId = pubUserId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSucceedNickName() {
        return succeedNickName;
    }

    public void setSucceedNickName(String succeedNickName) {
        this.succeedNickName = succeedNickName;
    }

    public int getSucceedUserId() {
        return succeedUserId;
    }

    public void setSucceedUserId(int succeedUserId) {
        this.succeedUserId = succeedUserId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public int getAbilityColor() {
        return abilityColor;
    }

    public void setAbilityColor(int abilityColor) {
        this.abilityColor = abilityColor;
    }

    public int getPlatform() {
        return platform;
    }

    /**
     * Stores any int unchecked, so values other than ALVATIA or TIANPENGWANG can be set.
     */
    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
