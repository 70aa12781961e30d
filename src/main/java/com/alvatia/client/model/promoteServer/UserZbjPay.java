package com.alvatia.client.model.promoteServer;

import java.io.Serializable;

/**
 * The user's platform-pay flag as the promote-server call returns it.
 */
public class UserZbjPay implements Serializable {
	private String zbj_pay;

	public String getZbj_pay() {
		return zbj_pay;
	}

	public void setZbj_pay(String zbj_pay) {
		this.zbj_pay = zbj_pay;
	}
}
