/*
 * Wraps a list of CloseCause items as the payload of a base response; serializing it succeeds only
 * if the list and its items are serializable too.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_order.model.bean.CloseCause;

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
