package com.alvatia.utils;

/**
 * Counts for the length rules of names: Chinese characters count apart from the others.
 */
public class LoginValidateUtil {

	private LoginValidateUtil() {
	}

	private static boolean isChinese(char c) {
		return c >= 0x4e00 && c <= 0x9fa5;
	}

	/** How many Chinese characters text holds. */
	public static int getChineseChar(String text) {
		int count = 0;
		if (text != null) {
			for (int i = 0; i < text.length(); i++) {
				if (isChinese(text.charAt(i))) {
					count++;
				}
			}
		}
		return count;
	}

	/** How many characters of text are not Chinese. */
	public static int getNotChineseChar(String text) {
		return text == null ? 0 : text.length() - getChineseChar(text);
	}

	/** Whether the first letter is one a name may start with: a Chinese character or an English letter. */
	public static boolean isFirstletterContain(String first) {
		return first != null && first.length() > 0 && (isChinese(first.charAt(0))
				|| first.charAt(0) < 0x80 && Character.isLetter(first.charAt(0)));
	}
}
