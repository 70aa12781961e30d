/*
 * Response bean that adds a single text field, the balance amount, to the base response.
 */
package com.alvatia.client.model.user;

import com.alvatia.model.base.BaseResponse;

/**
 * The user's balance as text.
 */
public class GetUserBalanceResponse extends BaseResponse {
	private String amount;

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}
}
