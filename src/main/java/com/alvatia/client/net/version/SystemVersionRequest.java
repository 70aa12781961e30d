/*
 * Request carrying the int isfirst, which stays 0 unless setIsfirst is called.
 */
package com.alvatia.client.net.version;

import com.alvatia.model.base.BaseRequest;

public class SystemVersionRequest extends BaseRequest {
	private int isfirst=0;

	public int getIsfirst() {
		return isfirst;
	}

	public void setIsfirst(int isfirst) {
		this.isfirst = isfirst;
	}

}
