/*
 * Single impression tag holding one name string, used as an element of AssessStream's yx list.
 */
package com.alvatia.bundle_basic.user.model;

public class ImpressionStream {
	String yx_name;
	public String getYx_name() {
		return yx_name;
	}
	public void setYx_name(String yx_name) {
		this.yx_name = yx_name;
	}
	
	
}
