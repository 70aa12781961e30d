/*
 * Hashes the UTF-8 bytes of a text with MD5 and spells the digest as lowercase hex, two digits per
 * byte; a null text is hashed as the empty string instead of failing.
 */
package com.alvatia.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lowercase hex text.
 */
public class MD5 {

	private MD5() {
	}

	public static String Md5(String text) {
		if (text == null) {
			text = "";
		}
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder(bytes.length * 2);
			for (byte b : bytes) {
				// High nibble first; the 0xf mask drops the sign bits that >> keeps for a negative
				// byte, so byte -1 (0xff) gives "f" then "f", not a minus sign.
				hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
