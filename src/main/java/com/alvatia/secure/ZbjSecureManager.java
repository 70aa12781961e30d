package com.alvatia.secure;

import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.utils.Base64;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Reads back the parameters of a request: the JSON of its params, decrypted with the session key
 * when it was sent encrypted (Base64 text of the encrypted bytes).
 */
public class ZbjSecureManager {

	private static ZbjSecureManager instance;

	public static synchronized ZbjSecureManager getInstance() {
		if (instance == null) {
			instance = new ZbjSecureManager();
		}
		return instance;
	}

	/** The params as a map, or null when there are none or they are not JSON. */
	public Map<?, ?> decryptParams(ZbjRequestHolder holder) {
		if (holder == null || holder.initRequestParams == null || holder.initRequestParams.jsonParams == null) {
			return null;
		}
		String json = holder.initRequestParams.jsonParams.trim();
		if (!json.startsWith("{")) {
			try {
				byte[] plain = ZbjSecureUtils.getInstance().jmqqnew(Base64.decode(json));
				json = new String(plain, StandardCharsets.UTF_8);
			} catch (RuntimeException e) {
				return null;
			}
		}
		try {
			return new Gson().fromJson(json, Map.class);
		} catch (JsonParseException e) {
			return null;
		}
	}
}
