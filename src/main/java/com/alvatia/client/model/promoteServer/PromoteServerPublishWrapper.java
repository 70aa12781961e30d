package com.alvatia.client.model.promoteServer;

import com.alvatia.net.ProtocolMessage;

/**
 * The protocol message of the promote-server publish call, carrying the user's pay flag.
 */
public class PromoteServerPublishWrapper extends ProtocolMessage {
	private UserZbjPay data;

	public UserZbjPay getData() {
		return data;
	}

	public void setData(UserZbjPay data) {
		this.data = data;
	}
}
