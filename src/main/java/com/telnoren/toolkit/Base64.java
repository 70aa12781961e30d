/*
 * Wraps the platform encoder with NO_WRAP, so the text has no line breaks; null input gives an
 * empty string.
 */
package com.telnoren.toolkit;

/**
 * Base64 text of bytes (standard alphabet, no line breaks).
 */
public class Base64 {

    public static String encodeBytes(byte[] bytes) {
        return bytes == null ? "" : android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
    }

    public static String encodeBytes(String text) {
        try {
            return text == null ? "" : encodeBytes(text.getBytes("UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            return "";
        }
    }
}
