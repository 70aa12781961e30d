/*
 * Response that adds an evaluationId string to the BaseResponse fields; it stays null until set.
 */
package com.alvatia.client.net.work;

import com.alvatia.model.base.BaseResponse;

public class EvaluateResponse extends BaseResponse {
	private String evaluationId;

	public String getEvaluationId() {
		return evaluationId;
	}

	public void setEvaluationId(String evaluationId) {
		this.evaluationId = evaluationId;
	}

}
