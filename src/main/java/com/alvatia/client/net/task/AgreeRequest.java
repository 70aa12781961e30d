/*
 * Carries the agreement_id of the agreement being agreed to; it is null until setAgreement_id is
 * called.
 */
package com.alvatia.client.net.task;

import com.alvatia.model.base.BaseRequest;

/**
 * Agrees to a trade agreement.
 */
public class AgreeRequest extends BaseRequest {
	private String agreement_id;

	public String getAgreement_id() {
		return agreement_id;
	}

	public void setAgreement_id(String agreement_id) {
		this.agreement_id = agreement_id;
	}
}
