/*
 * Response whose data is a list of CloseCause entries; data is package-private, so same-package
 * code can also assign it directly.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class CloseCauseResponse extends JavaBaseResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	
	
	List<CloseCause> data;

	public List<CloseCause> getData() {
		return data;
	}

	public void setData(List<CloseCause> data) {
		this.data = data;
	}

}
