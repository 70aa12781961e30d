/*
 * Base for requests that carry three shared fields, all filled in the constructor so they reflect
 * state at construction. dk holds the configured device key as Base64-encoded JSON. s holds an
 * AES-encrypted, URL-encoded stamp with the estimated server time and the user id when one is set.
 * token comes from the cached user.
 */
package com.alvatia.model.base;

import android.text.TextUtils;

import com.alvatia.config.BuyerDeviceKey;
import com.alvatia.config.ZbjConfig;
import com.alvatia.config.ZbjConfigManager;
import com.alvatia.model.cache.UserCache;
import com.alvatia.net.ZbjRequest;
import com.alvatia.secure.ZbjSecureUtils;
import com.alvatia.utils.Base64;
import com.alvatia.utils.JSONHelper;

import java.net.URLEncoder;

public class BaseRequest extends ZbjRequest {

	private String token;
	private String s;
	private String dk;

	public String getDk() {
		return dk;
	}

	public void setDk(String dk) {
		this.dk = dk;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public BaseRequest() {
		BuyerDeviceKey buyerDeviceKey = (BuyerDeviceKey) ZbjConfigManager.getInstance().getDk();
		String jsonStr = JSONHelper.objToJson(buyerDeviceKey);
		dk = Base64.encodeBytes(jsonStr.getBytes());

		// Server time is the last reported server time plus local time elapsed since it was
		// recorded, e.g. systime "1000000" with localtime 5000 ms ago gives 1005000, then 1005
		// after dividing by 1000; with no systime the local clock is used.
		long serverTime = ZbjConfig.systime != null ? Long
				.parseLong(ZbjConfig.systime)
				+ (System.currentTimeMillis() - ZbjConfig.localtime)
				: System.currentTimeMillis();
		serverTime = serverTime / 1000;
		// With no user id the payload holds only the time, e.g. {"time":"1005"}.
		if (TextUtils.isEmpty(ZbjConfigManager.getInstance().getUserid())) {
			s = URLEncoder
					.encode(ZbjSecureUtils
							.encrypt4aes(
									"{\"time\":\"" + serverTime + "\"}",
									"AES_KEY_PLACEHOLDER"));
		} else {
			// With a user id the payload is e.g. {"userid":"42","time":"1005"}.
			s = URLEncoder
					.encode(ZbjSecureUtils
							.encrypt4aes(
									"{\"userid\":\""
											+ ZbjConfigManager.getInstance()
													.getUserid()
											+ "\",\"time\":\"" + serverTime
											+ "\"}", "AES_KEY_PLACEHOLDER"));
		}

		// token stays null when no user is cached.
		if (UserCache.getInstance().getUser() != null) {
			token = UserCache.getInstance().getUser().getToken();
		}

	}
}
