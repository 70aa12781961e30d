/*
 * Holds a single ConsultantInfoScoreInfo under assistReply, the object a score response's data
 * exposes.
 */
package com.alvatia.bundle_basic.order.model;

public class ConsultantInfoScoreData {
	ConsultantInfoScoreInfo assistReply;

	public ConsultantInfoScoreInfo getAssistReply() {
		return assistReply;
	}

	public void setAssistReply(ConsultantInfoScoreInfo assistReply) {
		this.assistReply = assistReply;
	}
}
