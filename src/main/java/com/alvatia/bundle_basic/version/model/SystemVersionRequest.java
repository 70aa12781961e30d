/*
 * Extends BaseRequest with one int field, isfirst, which stays 0 until its setter changes it.
 */
package com.alvatia.bundle_basic.version.model;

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
