/*
 * Checks whether amounts are positive: a BigDecimal is valid only when it is non-null and strictly
 * greater than zero, so null, zero and negative values are invalid.
 */
package com.alvatia.bundle_server.buy_package.utils;

import java.math.BigDecimal;

/**
 * <pre>
 *     desc   : 套餐界面交互的银钱工具类
 * </pre>
 */
public class AmountUtils {

    public static boolean isValidNum(BigDecimal bigDecimal) {
        return bigDecimal != null && bigDecimal.compareTo(BigDecimal.ZERO) == 1;
    }

    public static boolean isInValidNum(BigDecimal bigDecimal) {
        return !AmountUtils.isValidNum(bigDecimal);
    }
}
