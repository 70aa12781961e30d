/*
 * Request model adding one seed string, null until set, to BaseRequest's fields.
 */
package com.alvatia.bundle_server.model;

import com.alvatia.base.BaseRequest;

/**
 * 获取验证码接口
 */
public class GetImageCaptChaRequest extends BaseRequest{
	private String seed = null;
	public String getSeed() {
		return seed;
	}

	public void setSeed(String seed) {
		this.seed = seed;
	}

}
