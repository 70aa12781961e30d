package com.alvatia.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

/**
 * Text helpers: emptiness, lenient number parsing, input checks and MD5.
 */
public class StringUtils {

	private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
	private static final Pattern SPECIAL = Pattern.compile("[^\\p{L}\\p{N}_\\- ]");

	protected StringUtils() {
	}

	/** True for null, "" and text of spaces only. */
	public static boolean isEmpty(CharSequence str) {
		return str == null || str.toString().trim().length() == 0;
	}

	/** The number in str, or 0 when str is empty or not a whole number. */
	public static int parseInt(String str) {
		if (str == null) {
			return 0;
		}
		try {
			return Integer.parseInt(str.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static double parseDouble(String str) {
		if (str == null) {
			return 0;
		}
		try {
			return Double.parseDouble(str.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** True when str holds a character other than letters, digits, '_', '-' and space. */
	public static boolean isSpecialNum(String str) {
		return str != null && SPECIAL.matcher(str).find();
	}

	/** A mainland mobile number: 11 digits starting with 1. */
	public static boolean isPhoneNumber(String str) {
		return str != null && PHONE.matcher(str.trim()).matches();
	}

	public static boolean checkEmail(String str) {
		return str != null && EMAIL.matcher(str.trim()).matches();
	}

	/** The lowercase hex MD5 of the UTF-8 bytes of str. */
	public static String MD5(String str) {
		return MD5.Md5(str);
	}
}
