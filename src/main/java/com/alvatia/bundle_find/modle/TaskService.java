/*
 * One purchase-task row from the all-purchase-tasks list in TaskServiceResponse. It holds
 * publisher and winner details, amount, times and state as plain fields with getters and setters.
 * Times are kept as strings as received, while ids, amounts and codes are ints.
 */
package com.alvatia.bundle_find.modle;

import java.io.Serializable;

public class TaskService implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * An int paired with the ability text; this class gives its values no meaning.
	 */
	private int abilityColor;
	private String ability;
	/**
	 * An int field, so the amount can hold whole numbers only.
	 */
	private int bountyAmount;
	private String content;
	private String pubFace;
	/**
	 * The pub-prefixed fields describe the publishing user; the succeed-prefixed ones describe the
	 * user recorded as succeeding, each with an avatar, nickname and user id.
	 */
	private String succeedFace;
	private int duration;
	private String endTime;
	/**
	 * mode and state are plain ints with no constants in this class, so their meanings come from
	 * the server.
	 */
	private int mode;
	private String pubNickName;
	private String pubTime;
	private int pubUserId;
	private String startTime;
	private int state;
	private String succeedNickName;
	private int succeedUserId;
	private String title;
	private int taskId;
	
	/**
	 * The default 0, which a row keeps when the value is never set, matches neither constant, so
	 * code comparing against them needs a fallback.
	 */
	private int platform; // 取值为 ALVATIA 或 TIANPENGWANG
	
    private String dealTime;

	/**
	 * setPlatform does not check values against these constants, so any int can be stored.
	 */
	public static final int ALVATIA = 1;
	public static final int TIANPENGWANG = 2;


	public String getDealTime() {
		return dealTime;
	}
	public void setDealTime(String dealTime) {
		this.dealTime = dealTime;
	}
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
	public int getAbilityColor() {
		return abilityColor;
	}
	public void setAbilityColor(int abilityColor) {
		this.abilityColor = abilityColor;
	}
	public int getPlatform() {
		return platform;
	}
	public void setPlatform(int platform) {
		this.platform = platform;
	}
	
	
}
