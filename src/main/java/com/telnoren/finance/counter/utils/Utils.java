package com.telnoren.finance.counter.utils;

import java.math.BigDecimal;

/**
 * Text helpers of the counter.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * The amount with two decimals, rounded half up, e.g. 12.5 gives "12.50".
     */
    public static String formatMoney(double amount) {
        return new BigDecimal(String.valueOf(amount)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
