/*
 * Holds base request state: an encoded device description in dk, plus a flag string for a progress
 * dialog handed to the calling layer.
 */
package com.alvatia.client;

import com.alvatia.utils.Base64;
import com.alvatia.client.utils.JSONHelper;

public class BaseRequest {
	/**
	 * 数据通讯密钥
	 */
	private String dk = null;

	/**
	 * 是否有交给上层业务的进度条控制器
	 */
	public String hasProcessDialog = null;

	public BaseRequest() {
		// Builds a new DeviceKey each time a request is constructed, turns it into JSON, then
		// encodes it as Base64; setNUll clears the result.
		dk = Base64.encodeBytes(JSONHelper.objToJson(new DeviceKey()).getBytes());
	}

	/**
	 * 获取数据通讯密钥
	 * 
	 * @return String 数据通讯密钥
	 */
	public String getDk() {
		return dk;
	}

	public String getHasProcessDialog() {
		return hasProcessDialog;
	}

	/**
	 * 设置数据通讯密钥
	 * 
	 * @param dk
	 *            数据通讯密钥
	 */
	public void setDk(String dk) {
		this.dk = dk;
	}

	public void setHasProcessDialog(String hasProcessDialog) {
		this.hasProcessDialog = hasProcessDialog;
	}

	public void setNUll() {
		this.dk = null;
	}
}
