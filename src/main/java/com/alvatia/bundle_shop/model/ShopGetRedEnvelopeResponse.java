/*
 * Wraps one ShopRedEnvelope in data, which is exposed both as a public field and through getData
 * and setData.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_user.modle.ShopRedEnvelope;

public class ShopGetRedEnvelopeResponse extends JavaBaseResponse{
	private static final long serialVersionUID = 1L;
	public ShopRedEnvelope getData() {
		return data;
	}
	public void setData(ShopRedEnvelope data) {
		this.data = data;
	}
	public ShopRedEnvelope data;
}
