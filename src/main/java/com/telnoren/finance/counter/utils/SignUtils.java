/*
 * sha1 hashes UTF-8 text with SHA-1 and writes each of the 20 digest bytes as two lower-case hex
 * digits, giving a 40-character string.
 */
package com.telnoren.finance.counter.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests for signing pay requests.
 */
public final class SignUtils {

    private SignUtils() {
    }

    /**
     * The SHA-1 of the text (UTF-8) as lower-case hex.
     */
    public static String sha1(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xff turns a negative byte into 0–255, and %02x pads it, so 0x05 gives "05",
                // not "5".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this only wraps the checked exception as
            // an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
