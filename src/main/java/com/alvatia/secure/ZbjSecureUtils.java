package com.alvatia.secure;

import com.alvatia.utils.Base64;
import com.alvatia.utils.MD5;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption of request parameters: bck keeps the session key the server handed out (or the app
 * key before that), jmqqold encrypts with it (AES/ECB/PKCS5, the key being the MD5 of the key
 * bytes). encrypt4aes does the same with a key given in the call and returns Base64 text.
 */
public class ZbjSecureUtils {

	private static ZbjSecureUtils instance;

	private byte[] key = new byte[0];

	public static synchronized ZbjSecureUtils getInstance() {
		if (instance == null) {
			instance = new ZbjSecureUtils();
		}
		return instance;
	}

	/** Keeps key as the session key. */
	public synchronized void bck(byte[] key) {
		this.key = key == null ? new byte[0] : key.clone();
	}

	public synchronized byte[] getKey() {
		return key.clone();
	}

	/** A new random app key (16 letters and digits) to ask the server for a session key with. */
	public byte[] rdk() {
		String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
		java.security.SecureRandom random = new java.security.SecureRandom();
		byte[] out = new byte[16];
		for (int i = 0; i < out.length; i++) {
			out[i] = (byte) chars.charAt(random.nextInt(chars.length()));
		}
		return out;
	}

	/** data encrypted with the session key. */
	public byte[] jmqqold(byte[] data) {
		return aes(Cipher.ENCRYPT_MODE, getKey(), data);
	}

	/** data decrypted with the session key. */
	public byte[] jmqqnew(byte[] data) {
		return aes(Cipher.DECRYPT_MODE, getKey(), data);
	}

	/** text encrypted with key, as Base64 text. */
	public static String encrypt4aes(String text, String key) {
		byte[] bytes = aes(Cipher.ENCRYPT_MODE, key.getBytes(StandardCharsets.UTF_8),
				text.getBytes(StandardCharsets.UTF_8));
		return Base64.encodeBytes(bytes);
	}

	public static String convertString2MD5(String text) {
		return MD5.Md5(text);
	}

	private static byte[] aes(int mode, byte[] key, byte[] data) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(key);
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(mode, new SecretKeySpec(digest, "AES"));
			return cipher.doFinal(data);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
