/*
 * Request naming one service by an int ID, together with a token.
 */
package com.alvatia.client.net.server;

import com.alvatia.model.base.BaseRequest;

public class ServerInfoRequest extends BaseRequest
{
	/**
	 * A primitive int, so it reads 0 rather than null if setServiceId is never called.
	 */
	private int serviceId;
	private String token;

	public int getServiceId()
	{
		return serviceId;
	}

	public String getToken()
	{
		return token;
	}

	public void setServiceId(int serviceId)
	{
		this.serviceId = serviceId;
	}

	public void setToken(String token)
	{
		this.token = token;
	}
}
