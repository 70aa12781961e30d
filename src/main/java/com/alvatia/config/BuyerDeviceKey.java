package com.alvatia.config;

import com.alvatia.client.DeviceKey;
import com.google.gson.Gson;

/**
 * The buyer app's device key: the shared instance that every request signs with its time and xt,
 * and that the platform layer keeps as its device key.
 */
public class BuyerDeviceKey extends DeviceKey {

	private static BuyerDeviceKey instance;

	private long time;
	private String xt;
	private String baidu_userid;

	public static synchronized BuyerDeviceKey getInstance() {
		if (instance == null) {
			instance = new BuyerDeviceKey();
		}
		return instance;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public String getXt() {
		return xt;
	}

	public void setXt(String xt) {
		this.xt = xt;
	}

	public String getBaidu_userid() {
		return baidu_userid;
	}

	public void setBaidu_userid(String baidu_userid) {
		this.baidu_userid = baidu_userid;
	}

	/**
	 * The key as JSON, the value the wallet and web pages are given.
	 */
	public String getFinalValue() {
		return new Gson().toJson(this);
	}
}
