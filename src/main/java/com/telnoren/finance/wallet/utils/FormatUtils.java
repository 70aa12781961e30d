package com.telnoren.finance.wallet.utils;

import java.math.BigDecimal;

/**
 * Amounts as the wallet shows them.
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    /**
     * The amount with two decimals ("12.50"); "--" when it is empty or not a number.
     */
    public static String getDecimalStr(String amount) {
        try {
            return new BigDecimal(amount.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return "--";
        }
    }

    public static String getDecimalStr(double amount) {
        return getDecimalStr(String.valueOf(amount));
    }
}
