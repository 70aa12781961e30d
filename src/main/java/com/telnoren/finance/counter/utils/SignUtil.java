/*
 * getMD5Sign turns the request into a JSONObject and copies it into a TreeMap, so names come out
 * in String order. It joins the kept pairs with the key, and md5 hashes the result. For example,
 * fields b="2", a=1, c="" and sign="x" with key k give "a=1&b=2&key=k", which is then hashed and
 * upper-cased.
 */
package com.telnoren.finance.counter.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.TreeMap;

/**
 * The MD5 sign of a request: its fields (all but "sign", empty ones left out) sorted by name as
 * "a=1&b=2", followed by "&key=" and the key, as upper-case hex.
 */
public final class SignUtil {

    private SignUtil() {
    }

    public static String getMD5Sign(Object request, String key) {
        // For an ordinary bean toJSON returns a JSONObject; a request that serialises to an array
        // or a plain value fails this cast.
        JSONObject json = (JSONObject) JSON.toJSON(request);
        // TreeMap orders by String.compareTo, so upper-case names sort before lower-case ones,
        // e.g. "Z" before "a".
        TreeMap<String, Object> sorted = new TreeMap<>(json);
        StringBuilder sb = new StringBuilder();
        for (java.util.Map.Entry<String, Object> entry : sorted.entrySet()) {
            Object value = entry.getValue();
            // A null value and one whose text is empty are both skipped, as is the sign field
            // itself, so an existing sign never feeds its own hash.
            if ("sign".equals(entry.getKey()) || value == null || "".equals(value.toString())) {
                continue;
            }
            sb.append(entry.getKey()).append('=').append(value).append('&');
        }
        sb.append("key=").append(key);
        return md5(sb.toString()).toUpperCase();
    }

    private static String md5(String text) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff keeps negative bytes positive, and %02x keeps leading zeros,
                // e.g. 0x0a gives "0a"; 16 bytes give 32 hex characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
