/*
 * Request model that adds a single cheapId string to the fields inherited from BaseRequest.
 */
package com.alvatia.bundle_server.model;

import com.alvatia.base.BaseRequest;

/**
 * 辉体验
 */
public class HuiTiYanRequest extends BaseRequest {

	private String cheapId;

	public String getCheapId() {
		return cheapId;
	}

	public void setCheapId(String cheapId) {
		this.cheapId = cheapId;
	}



}
