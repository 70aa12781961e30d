/* Stand-in for the UTDID library's StringUtils (not served by any registry). */
package com.ta.utdid2.android.utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
