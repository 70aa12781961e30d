/*
 * Paged list request on top of BaseRequest, carrying a service id, an int type, a 1-based page
 * number and a page size, with defaults of type 0, page 1 and size 10. next() moves forward one
 * page, and setOffset turns an item offset into the page that holds it.
 */
package com.alvatia.bundle_server.model;

import com.alvatia.base.BaseRequest;

public class EvalListRequest extends BaseRequest {

	private String serviceId = null;
	private int type = 0;
	private int page = 1;
	private int size = 10;

	public EvalListRequest() {
	}

	public int getPage() {
		return page;
	}

	public String getServiceId() {
		return serviceId;
	}

	public int getSize() {
		return size;
	}

	public int getType() {
		return type;
	}

	public void setPage(int page) {
		this.page = page;
	}

	/** The following page. */
	public void next() {
		page++;
	}

	/** Starts at the page holding item offset (0 is the first page). */
	public void setOffset(int offset) {
		// Example: size 10 and offset 25 give 25/10+1 = 3; a size of 0 or below uses 10, so the
		// division never divides by zero.
		this.page = offset / (size > 0 ? size : 10) + 1;
	}

	/**
	 * Second setter under an underscore name; both setters write the same serviceId field.
	 */
	public void setService_id(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setType(int type) {
		this.type = type;
	}

}
