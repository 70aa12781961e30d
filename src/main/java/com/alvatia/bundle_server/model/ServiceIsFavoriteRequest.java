/*
 * Request model that adds a type, an object id and a user id to BaseRequest.
 */
package com.alvatia.bundle_server.model;

import com.alvatia.base.BaseRequest;

public class ServiceIsFavoriteRequest extends BaseRequest {
	public int type;
	public long objectId;
	/**
	 * 用户id
	 */
	public long userId;
	
}
