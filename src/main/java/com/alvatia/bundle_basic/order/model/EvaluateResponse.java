/*
 * BaseResponse that also carries an evaluationId string, exposed through a plain getter and
 * setter.
 */
package com.alvatia.bundle_basic.order.model;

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
