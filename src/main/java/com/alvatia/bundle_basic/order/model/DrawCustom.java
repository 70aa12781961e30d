/*
 * Serializable pair of a service id string and a list of DrawCustomItem entries, read and written
 * only through plain accessors.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;
import java.util.List;

public class DrawCustom implements Serializable{
	private static final long serialVersionUID = 1L;

	String serviceid;
	
	/**
	 * Holds the list reference it is given; null until setStyleitem is called.
	 */
	List<DrawCustomItem> styleitem;

	public String getServiceid() {
		return serviceid;
	}

	public List<DrawCustomItem> getStyleitem() {
		return styleitem;
	}

	public void setServiceid(String serviceid) {
		this.serviceid = serviceid;
	}

	public void setStyleitem(List<DrawCustomItem> styleitem) {
		this.styleitem = styleitem;
	}
	
	
	
}
