/*
 * Response holding a list of ShopRedEnvelope; data is public as well as having accessors, and
 * toString prints RedBagResponse [data=...].
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_user.modle.ShopRedEnvelope;

import java.util.List;

/**
 * 获取红包列表的返回结果对象
 */
public class RedBagResponse extends JavaBaseResponse {
	private static final long serialVersionUID = 1L;
	public List<ShopRedEnvelope> data;
	public List<ShopRedEnvelope> getData() {
		return data;
	}
	public void setData(List<ShopRedEnvelope> data) {
		this.data = data;
	}
	@Override
	public String toString() {
		return "RedBagResponse [data=" + data + "]";
	}
	
}
