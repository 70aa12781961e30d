/*
 * Holds one evaluation record: rating numbers, free text, identifiers of the related order, task,
 * works and users, and a type code, with plain accessors. Nothing computes, range-checks or links
 * the fields, so ids and scores are whatever the setters or deserialization supplied; an unset
 * number reads 0 and an unset string null.
 */
package com.alvatia.client.model.order;

import java.io.Serializable;

public class Evalute implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * ability, credit and rebate are doubles while the other ratings are ints, so fractional
     * values survive only in these three.
     */
    private double ability;
	private int attitude;
	private int changetimes;
	private String comment;
	private int cooperation;
	private double credit;
	/**
	 * dateline is an int; the class does no time conversion on it.
	 */
	private int dateline;
	private int evaluationId;
	private String impress;
	private String ip;
	/**
	 * is_auto defaults to false; its accessor is isIs_auto, so bean-style tools see a property
	 * named is_auto.
	 */
	private boolean is_auto;
	private int orderId;
	/**
	 * pUserId is written by setpUserid and read by getpUserId; code that reaches it through
	 * reflection must use these exact names.
	 */
	private int pUserId;
	private int quality;
	private double rebate;
	private String reply;
	private int rewardType;
	private int score;
	private int seriveId;
	private int speed;
	private int taskId;
	private int timeliness;
	
	/**
	 * 1：雇主评价 2：威客评价
	 */
	private int type;
	/**
	 * The type code above and these ids are independent; setting type does not change which id
	 * fields are filled.
	 */
	private int userId;
	private int worksId;
	
	public double getAbility() {
		return ability;
	}
	public int getAttitude() {
		return attitude;
	}
	public int getChangetimes() {
		return changetimes;
	}
	public String getComment() {
		return comment;
	}
	public int getCooperation() {
		return cooperation;
	}
	public double getCredit() {
		return credit;
	}
	public int getDateline() {
		return dateline;
	}
	public int getEvaluationId() {
		return evaluationId;
	}
	public String getImpress() {
		return impress;
	}
	public String getIp() {
		return ip;
	}
	public int getOrderId() {
		return orderId;
	}
	public int getQuality() {
		return quality;
	}
	public double getRebate() {
		return rebate;
	}
	public String getReply() {
		return reply;
	}
	public int getRewardType() {
		return rewardType;
	}
	public int getScore() {
		return score;
	}
	public int getSeriveId() {
		return seriveId;
	}
	public int getSpeed() {
		return speed;
	}
	public int getTaskId() {
		return taskId;
	}
	public int getTimeliness() {
		return timeliness;
	}
	public int getType() {
		return type;
	}
	public int getUserId() {
		return userId;
	}
	public int getWorksId() {
		return worksId;
	}
	public int getpUserId() {
		return pUserId;
	}
	public boolean isIs_auto() {
		return is_auto;
	}
	public void setAbility(double ability) {
		this.ability = ability;
	}
	public void setAttitude(int attitude) {
		this.attitude = attitude;
	}
	public void setChangetimes(int changetimes) {
		this.changetimes = changetimes;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setCooperation(int cooperation) {
		this.cooperation = cooperation;
	}
	public void setCredit(double credit) {
		this.credit = credit;
	}
	public void setDateline(int dateline) {
		this.dateline = dateline;
	}
	public void setEvaluationId(int evaluationId) {
		this.evaluationId = evaluationId;
	}
	public void setImpress(String impress) {
		this.impress = impress;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public void setIs_auto(boolean is_auto) {
		this.is_auto = is_auto;
	}
	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}
	public void setQuality(int quality) {
		this.quality = quality;
	}
	public void setRebate(double rebate) {
		this.rebate = rebate;
	}
	public void setReply(String reply) {
		this.reply = reply;
	}
	public void setRewardType(int rewardType) {
		this.rewardType = rewardType;
	}
	public void setScore(int score) {
		this.score = score;
	}
	public void setSeriveId(int seriveId) {
		this.seriveId = seriveId;
	}
	public void setSpeed(int speed) {
		this.speed = speed;
	}
	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}
	public void setTimeliness(int timeliness) {
		this.timeliness = timeliness;
	}
	/**
	 * Any int is accepted; values other than 1 and 2 are stored as given.
	 */
	public void setType(int type) {
		this.type = type;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setWorksId(int worksId) {
		this.worksId = worksId;
	}
	public void setpUserid(int pUserId) {
		this.pUserId = pUserId;
	}
}
