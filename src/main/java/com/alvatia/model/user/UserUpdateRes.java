package com.alvatia.model.user;

import com.alvatia.model.base.BaseResponse;

/**
 * Answer of a change of the user's data (nick name, face): the id of the stored face picture.
 */
public class UserUpdateRes extends BaseResponse {

	private static final long serialVersionUID = 1L;

	private String server_id;

	public String getServer_id() {
		return server_id;
	}

	public void setServer_id(String server_id) {
		this.server_id = server_id;
	}
}
