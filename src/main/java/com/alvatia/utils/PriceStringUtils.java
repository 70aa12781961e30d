package com.alvatia.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Price and amount texts: a number string is shown without trailing zeros, e.g. "3.0" as "3", "2.50" as "2.5".
 */
public class PriceStringUtils {

    public static String getResultString(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        try {
            return new BigDecimal(value.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
