/*
 * Serializable holder for one evaluation record: amount, comment, impress and pnickname strings,
 * an evaluation id, a face URL, two long values and an int score. It has only a no-argument
 * constructor and plain getters and setters, so a caller or deserializer fills it field by field;
 * any field never set stays null or 0.
 */
package com.alvatia.bundle_server.model;

import java.io.Serializable;

public class Eval implements Serializable {
	/**
	 * Kept at 1 so instances serialized earlier stay readable; changing it makes that stored data
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String amount;
	private String comment;
	private long dateline;
	private long dealTime;
	private String evaluationId;
	private String faceUrl;
	private String impress;
	private String pnickname;
	private int score;

	public Eval() {
	}

	/**
	 * Static accessor for the serialization constant; it always returns 1 and reads no instance
	 * state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getAmount() {
		return amount;
	}

	public String getComment() {
		return comment;
	}

	public long getDateline() {
		return dateline;
	}

	public long getDealTime() {
		return dealTime;
	}

	public String getEvaluationId() {
		return evaluationId;
	}

	public String getFaceUrl() {
		return faceUrl;
	}

	public String getImpress() {
		return impress;
	}

	public String getPnickname() {
		return pnickname;
	}

	public int getScore() {
		return score;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setDateline(long dateline) {
		this.dateline = dateline;
	}

	public void setDealTime(long dealTime) {
		this.dealTime = dealTime;
	}

	public void setEvaluationId(String evaluationId) {
		this.evaluationId = evaluationId;
	}

	public void setFaceUrl(String faceUrl) {
		this.faceUrl = faceUrl;
	}

	public void setImpress(String impress) {
		this.impress = impress;
	}

	public void setPnickname(String pnickname) {
		this.pnickname = pnickname;
	}

	public void setScore(int score) {
		this.score = score;
	}

}
