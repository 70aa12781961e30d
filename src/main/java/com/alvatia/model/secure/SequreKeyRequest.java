/*
 * Carries the parameters for requesting a sequre key (an app key, an app signature and a
 * timestamp) on top of ZbjRequest, through plain getters and setters.
 */
package com.alvatia.model.secure;

import com.alvatia.net.ZbjRequest;

/**
 * 获取sequre key请求参数
 *
 */
public class SequreKeyRequest extends ZbjRequest{
	private String appKey;
	private String appSign;
	private long ts;
	
	public String getAppKey() {
		return appKey;
	}
	public String getAppSign() {
		return appSign;
	}
	public long getTs() {
		return ts;
	}
	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}
	public void setAppSign(String appSign) {
		this.appSign = appSign;
	}
	public void setTs(long ts) {
		this.ts = ts;
	}
	
	

}
