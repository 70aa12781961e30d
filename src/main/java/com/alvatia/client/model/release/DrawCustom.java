/*
 * Serializable pairing of a serviceid string with a list of DrawCustomItem entries.
 */
package com.alvatia.client.model.release;
import com.alvatia.bundle_basic.order.model.DrawCustomItem;

import java.io.Serializable;
import java.util.List;

/**
 *  问答详细要求实体类
 *
 */
public class DrawCustom implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Package-private, so classes in this package can read and write it without the accessors.
	 */
	String serviceid;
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
	/**
	 * Keeps the caller's list reference, not a copy, so later changes to that list show through
	 * getStyleitem.
	 */
	public void setStyleitem(List<DrawCustomItem> styleitem) {
		this.styleitem = styleitem;
	}
}
