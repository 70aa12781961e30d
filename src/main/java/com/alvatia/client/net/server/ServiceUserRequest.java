/*
 * Paged request for one user_id, with the page number starting at 1.
 */
package com.alvatia.client.net.server;

import com.alvatia.model.base.BaseRequest;

public class ServiceUserRequest extends BaseRequest{
	private String user_id;
	private int page=1;
	public int getPage() {
		return page;
	}
	public String getUser_id() {
		return user_id;
	}
	/**
	 * Advances the page by one through the accessors, so 1 becomes 2. A subclass that overrides
	 * getPage or setPage changes this step too.
	 */
	public void next(){
		setPage(getPage()+1);
	}
	public void setPage(int page) {
		this.page = page;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
