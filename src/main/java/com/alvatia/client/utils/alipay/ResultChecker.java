package com.alvatia.client.utils.alipay;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads Alipay's result string ("resultStatus={..};memo={..};result={..}") and checks the signature of its
 * result part ("...&sign_type=\"RSA\"&sign=\"..\"").
 */
public class ResultChecker {

	public static final int RESULT_INVALID_PARAM = 0;
	public static final int RESULT_CHECK_SIGN_FAILED = 1;
	public static final int RESULT_CHECK_SIGN_SUCCEED = 2;

	/** Alipay's public key for checking signed results; none is configured in the app. */
	private static final String RSA_ALIPAY_PUBLIC = "RSA_ALIPAY_PUBLIC_PLACEHOLDER";

	private final String mContent;

	public ResultChecker(String content) {
		this.mContent = content;
	}

	/** The fields of the result string: resultStatus, memo, result (without their braces). */
	public Map<String, String> parse() {
		Map<String, String> fields = new HashMap<String, String>();
		if (mContent == null) {
			return fields;
		}
		for (String part : mContent.split("\\};")) {
			int eq = part.indexOf("={");
			if (eq <= 0) {
				continue;
			}
			String value = part.substring(eq + 2);
			if (value.endsWith("}")) {
				value = value.substring(0, value.length() - 1);
			}
			fields.put(part.substring(0, eq).trim(), value);
		}
		return fields;
	}

	public String getResultStatus() {
		return parse().get("resultStatus");
	}

	/**
	 * @return RESULT_INVALID_PARAM when the result carries no signed content, RESULT_CHECK_SIGN_FAILED when its
	 *         RSA signature does not verify, RESULT_CHECK_SIGN_SUCCEED otherwise.
	 */
	public int checkSign() {
		String result = parse().get("result");
		if (result == null) {
			return RESULT_INVALID_PARAM;
		}
		int signTypeAt = result.indexOf("&sign_type=");
		int signAt = result.indexOf("&sign=");
		if (signTypeAt < 0 || signAt < 0) {
			return RESULT_INVALID_PARAM;
		}
		String signContent = result.substring(0, signTypeAt);
		String signType = unquote(valueAfter(result, "&sign_type="));
		String sign = unquote(valueAfter(result, "&sign="));
		if ("RSA".equalsIgnoreCase(signType) && !Rsa.doCheck(signContent, sign, RSA_ALIPAY_PUBLIC)) {
			return RESULT_CHECK_SIGN_FAILED;
		}
		return RESULT_CHECK_SIGN_SUCCEED;
	}

	private static String valueAfter(String s, String key) {
		int start = s.indexOf(key) + key.length();
		int end = s.indexOf('&', start);
		return end < 0 ? s.substring(start) : s.substring(start, end);
	}

	private static String unquote(String s) {
		if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
			return s.substring(1, s.length() - 1);
		}
		return s;
	}
}
