package com.alvatia.click;

import android.text.TextUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The element a click landed on: its name (CN) and the value it carried (CV).
 */
public class ZbjClickElement implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String KEY_CN = "CN";
	private static final String KEY_CV = "CV";

	private volatile String cnValue;
	private volatile String cvValue;

	public ZbjClickElement(String cn, String cv) {
		this.cnValue = cn;
		this.cvValue = cv;
	}

	public String getCnValue() {
		return cnValue;
	}

	public String getCvValue() {
		return cvValue;
	}

	/**
	 * The non-empty fields as a query fragment, CN then CV, each starting with "&" and URL-encoded.
	 */
	public String createPath() throws UnsupportedEncodingException {
		StringBuilder path = new StringBuilder();
		if (!TextUtils.isEmpty(cnValue)) {
			path.append("&" + KEY_CN + "=" + URLEncoder.encode(cnValue, "utf-8"));
		}
		if (!TextUtils.isEmpty(cvValue)) {
			path.append("&" + KEY_CV + "=" + URLEncoder.encode(cvValue, "utf-8"));
		}
		return path.toString();
	}
}
