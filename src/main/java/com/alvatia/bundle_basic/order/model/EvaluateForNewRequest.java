/*
 * Request object carrying a new rating for a task's work: the task and works ids, a free-text
 * comment, and separate attitude, quality, speed, score and impressions values. Every value is a
 * plain string, so ratings pass through without parsing. The class adds only getters and setters
 * to what BaseRequest supplies.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class EvaluateForNewRequest extends BaseRequest {
	private String taskId;
	private String worksId;
	private String attitude;
	private String comment;
	private String quality;
	/**
	 * score is a string like the other ratings, so nothing here checks its range or that it is
	 * numeric.
	 */
	private String score;
	private String speed;
	private String impressions;
	
	public String getTaskId() {
		return taskId;
	}
    public String getWorksId() {
    	return worksId;
    }
    public String getAttitude() {
		return attitude;
	}

	public String getComment() {
		return comment;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	public void setWorksId(String worksId) {
		this.worksId = worksId;
	}
	public void setAttitude(String attitude) {
		this.attitude = attitude;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getQuality() {
		return quality;
	}
	public String getScore() {
		return score;
	}
	public String getSpeed() {
		return speed;
	}
	public void setQuality(String quality) {
		this.quality = quality;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public void setSpeed(String speed) {
		this.speed = speed;
	}
	public String getImpressions() {
		return impressions;
	}
	public void setImpressions(String impressions) {
		this.impressions = impressions;
	}
	
	
	

}
