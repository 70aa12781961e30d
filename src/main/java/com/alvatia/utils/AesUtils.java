package com.alvatia.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) of text with a key given in the call; the cipher text travels as
 * Base64. The key bytes are padded or cut to 16.
 */
public class AesUtils {

	private AesUtils() {
	}

	public static String aesEncrypt(String text, String key) {
		if (text == null) {
			return null;
		}
		return Base64.encodeBytes(run(Cipher.ENCRYPT_MODE, key, text.getBytes(StandardCharsets.UTF_8)));
	}

	/** The plain text, or the input itself when it is not cipher text of this key. */
	public static String aesDecrypt(String text, String key) {
		if (text == null) {
			return null;
		}
		try {
			return new String(run(Cipher.DECRYPT_MODE, key, Base64.decode(text)), StandardCharsets.UTF_8);
		} catch (RuntimeException e) {
			return text;
		}
	}

	private static byte[] run(int mode, String key, byte[] data) {
		byte[] keyBytes = new byte[16];
		byte[] given = (key == null ? "" : key).getBytes(StandardCharsets.UTF_8);
		System.arraycopy(given, 0, keyBytes, 0, Math.min(given.length, 16));
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(mode, new SecretKeySpec(keyBytes, "AES"));
			return cipher.doFinal(data);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
