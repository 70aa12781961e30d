package com.alvatia.client.model.promoteServer;

import com.alvatia.net.ProtocolMessage;
import java.util.ArrayList;
import java.util.List;

/**
 * The protocol message of the promote-server search, carrying the promoted servers.
 */
public class PromoteServerWrapper extends ProtocolMessage {
	private ArrayList<PromoteServer> data;

	public ArrayList<PromoteServer> getData() {
		return data;
	}

	public void setData(ArrayList<PromoteServer> data) {
		this.data = data;
	}
}
