/*
 * Carries a token and a srvid for the 服务商列表 request, both plain strings with no checks, null until
 * set.
 */
package com.alvatia.client.net.order;

import com.alvatia.model.base.BaseRequest;

/**
 * 
 * @category  服务商列表 请求
 */
public class ServerListIdRequest extends BaseRequest{

	private String token;
	
	private String srvid;

	public String getSrvid() {
		return srvid;
	}
	
	public String getToken() {
		return token;
	}
	
	public void setSrvid(String srvid) {
		this.srvid = srvid;
	}
	
	public void setToken(String token) {
		this.token = token;
	}
	
}
