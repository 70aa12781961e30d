/*
 * Parses the map returned by an Alipay authorisation in its constructor. The three top-level
 * values are copied out, then result is split on "&" into key=value pairs, and three of those
 * pairs are picked out into their own fields. All fields stay null when their key or pair is
 * missing.
 */
package com.alvatia.utils;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of an Alipay authorisation (AuthTask.authV2): resultStatus ("9000" succeeded), memo
 * and result; from result, resultCode ("200" succeeded), auth_code and alipay_open_id.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    /** removeBrackets: the values inside result come wrapped in quotes, which are dropped. */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        // Keys other than the three named ones are ignored.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        // Without result the three codes stay null.
        if (result == null) {
            return;
        }
        // Pairs are matched by prefix, so unknown pairs are skipped and a repeated key keeps its
        // last value. Example: "result_code=\"200\"&auth_code=\"ab\"" with removeBrackets gives
        // resultCode 200 and authCode ab.
        for (String value : result.split("&")) {
            if (value.startsWith("alipay_open_id=")) {
                alipayOpenId = valueOf(value, "alipay_open_id=", removeBrackets);
            } else if (value.startsWith("auth_code=")) {
                authCode = valueOf(value, "auth_code=", removeBrackets);
            } else if (value.startsWith("result_code=")) {
                resultCode = valueOf(value, "result_code=", removeBrackets);
            }
        }
    }

    private static String valueOf(String pair, String prefix, boolean removeBrackets) {
        String value = pair.substring(prefix.length());
        // The length check keeps a lone quote from being cut to an invalid range; a value with
        // quotes on only one side is kept as is.
        if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    @Override
    public String toString() {
        return "authCode={" + authCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo
                + "}; result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }
}
