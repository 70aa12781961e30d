/*
 * Request that adds one seed string to BaseRequest; it is null until setSeed is called.
 */
package com.alvatia.client.net.server;

import com.alvatia.model.base.BaseRequest;

public class GetImageCaptChaRequest extends BaseRequest  {
	private String seed = null;
	public String getSeed() {
		return seed;
	}
	public void setSeed(String seed) {
		this.seed = seed;
	}
	
}
