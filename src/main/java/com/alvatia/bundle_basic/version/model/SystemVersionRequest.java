package com.alvatia.bundle_basic.version.model;

import unnamed.w;

public class SystemVersionRequest extends w {
	private int isfirst=0;

	public int getIsfirst() {
		return isfirst;
	}

	public void setIsfirst(int isfirst) {
		this.isfirst = isfirst;
	}
	
	
}
