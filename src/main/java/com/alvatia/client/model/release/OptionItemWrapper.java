package com.alvatia.client.model.release;

import com.alvatia.bundle_basic.order.model.OptionItem;
import com.alvatia.net.ProtocolMessage;
import java.util.List;

/**
 * The protocol message of an option list request; code 2000 in the header means data holds the options.
 */
public class OptionItemWrapper extends ProtocolMessage {
	private List<OptionItem> data;

	public List<OptionItem> getData() {
		return data;
	}

	public void setData(List<OptionItem> data) {
		this.data = data;
	}
}
