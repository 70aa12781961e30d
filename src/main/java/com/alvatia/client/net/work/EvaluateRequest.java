/*
 * Request body for submitting an evaluation, made of fifteen string fields. Each field has a plain
 * getter and setter with no validation, default or conversion, so every field is null until its
 * setter runs. Ratings such as score, speed, quality and attitude are held as strings rather than
 * numbers, so their format is whatever the caller supplies. The class keeps no state beyond these
 * fields and needs no call order.
 */
package com.alvatia.client.net.work;

import com.alvatia.model.base.BaseRequest;

public class EvaluateRequest extends BaseRequest {
	private String attitude;
	private String comment;
	private String cooperation;
	private String impression;
	private String quality;
	/**
	 * The four recommend-prefixed fields are independent of score and the other ratings; setting
	 * one never fills another.
	 */
	private String recommendComment;
	private String recommendExp;
	private String recommendScore;
	private String recommendService;
	private String score;
	private String speed;
	/**
	 * taskId and worksId use camelCase, unlike the snake_case task_id and work_id in the other
	 * work requests. Their getter and setter names therefore differ too.
	 */
	private String taskId;
	private String timeliness;
	private String token;
	private String worksId;

	public String getAttitude() {
		return attitude;
	}

	public String getComment() {
		return comment;
	}

	public String getCooperation() {
		return cooperation;
	}

	public String getImpression() {
		return impression;
	}

	public String getQuality() {
		return quality;
	}

	public String getRecommendComment() {
		return recommendComment;
	}

	public String getRecommendExp() {
		return recommendExp;
	}

	public String getRecommendScore() {
		return recommendScore;
	}

	public String getRecommendService() {
		return recommendService;
	}

	public String getScore() {
		return score;
	}

	public String getSpeed() {
		return speed;
	}

	public String getTaskId() {
		return taskId;
	}

	public String getTimeliness() {
		return timeliness;
	}

	public String getToken() {
		return token;
	}

	public String getWorksId() {
		return worksId;
	}

	public void setAttitude(String attitude) {
		this.attitude = attitude;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setCooperation(String cooperation) {
		this.cooperation = cooperation;
	}

	public void setImpression(String impression) {
		this.impression = impression;
	}

	public void setQuality(String quality) {
		this.quality = quality;
	}

	public void setRecommendComment(String recommendComment) {
		this.recommendComment = recommendComment;
	}

	public void setRecommendExp(String recommendExp) {
		this.recommendExp = recommendExp;
	}

	public void setRecommendScore(String recommendScore) {
		this.recommendScore = recommendScore;
	}

	public void setRecommendService(String recommendService) {
		this.recommendService = recommendService;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public void setSpeed(String speed) {
		this.speed = speed;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setTimeliness(String timeliness) {
		this.timeliness = timeliness;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setWorksId(String worksId) {
		this.worksId = worksId;
	}

}
