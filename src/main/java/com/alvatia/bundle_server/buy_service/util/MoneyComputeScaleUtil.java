package com.alvatia.bundle_server.buy_service.util;

import java.math.BigDecimal;

/**
 * Money of a service purchase as text with two decimals, computed exactly (BigDecimal, half up).
 * Text that is not a number counts as 0.
 */
public final class MoneyComputeScaleUtil {

    private MoneyComputeScaleUtil() {
    }

    private static BigDecimal parse(String money) {
        try {
            return new BigDecimal(money.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String text(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * The amount with two decimals, e.g. "12.5" gives "12.50".
     */
    public static String setScale(String money) {
        return text(parse(money));
    }

    /**
     * The unit price of num pieces that cost total together (num below 1 counts as 1).
     */
    public static String getSingleMoney(String total, int num) {
        return text(parse(total).divide(BigDecimal.valueOf(Math.max(num, 1)), 2, BigDecimal.ROUND_HALF_UP));
    }

    /**
     * The price of num pieces at this unit price.
     */
    public static String getTotalMoney(String unitPrice, int num) {
        return text(parse(unitPrice).multiply(BigDecimal.valueOf(num)));
    }

    /**
     * The price of num pieces less the discount (a red packet), never below 0.
     */
    public static String getTotalDiscountMoney(String unitPrice, int num, float discount) {
        BigDecimal total = parse(unitPrice).multiply(BigDecimal.valueOf(num))
                .subtract(new BigDecimal(String.valueOf(discount)));
        return text(total.max(BigDecimal.ZERO));
    }
}
