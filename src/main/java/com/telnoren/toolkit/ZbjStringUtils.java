package com.telnoren.toolkit;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.util.regex.Pattern;

/**
 * String checks and lenient number parsing: a blank or malformed string parses as 0.
 */
public class ZbjStringUtils {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    /** Nicknames: letters, digits, underscore, minus and Chinese characters. */
    private static final Pattern NICK = Pattern.compile("^[\\w\\-\\u4e00-\\u9fa5]+$");

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /** Parses the text of str (a String, a number or null). */
    public static int parseInt(Object value) {
        String str = value == null ? null : String.valueOf(value);
        try {
            return isEmpty(str) ? 0 : Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return parseDouble(str).intValue();
        }
    }

    public static int strToInt(Object str) {
        return parseInt(str);
    }

    public static long parseLong(Object value) {
        String str = value == null ? null : String.valueOf(value);
        try {
            return isEmpty(str) ? 0L : Long.parseLong(str.trim());
        } catch (NumberFormatException e) {
            return parseDouble(str).longValue();
        }
    }

    public static Double parseDouble(Object value) {
        String str = value == null ? null : String.valueOf(value);
        try {
            return isEmpty(str) ? 0d : Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public static float parseFloat(Object str) {
        return parseDouble(str).floatValue();
    }

    public static boolean isPhoneNumber(String str) {
        return !TextUtils.isEmpty(str) && PHONE.matcher(str).matches();
    }

    public static String MD5(String src) {
        if (src == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(src.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isBlank(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static boolean isValidNickChars(String str) {
        return str != null && NICK.matcher(str).matches();
    }

    public static BigDecimal toDecimal(String str) {
        try {
            return isEmpty(str) ? BigDecimal.ZERO : new BigDecimal(str.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
