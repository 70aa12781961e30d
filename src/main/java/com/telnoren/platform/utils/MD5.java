/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lower-case hex
 * characters. A null input is hashed like the empty string.
 */
package com.telnoren.platform.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex.
 */
public class MD5 {

    public static String Md5(String text) {
        if (text == null) {
            text = "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // The high nibble comes first. Masking with 0xf removes the sign extension of
                // negative bytes, so 0xAB becomes "ab".
                hex.append(Character.forDigit((b >> 4) & 0xf, 16));
                hex.append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this case is not expected. It is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
