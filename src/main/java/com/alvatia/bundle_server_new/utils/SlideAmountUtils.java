/*
 * Money helpers that round operands and results to two decimal places through BigDecimal.
 * getSlideAmount counts an amount in cents and keeps only its three most significant digits.
 * getPennyDigits supplies the digit count that drives this truncation, and the commission overload
 * first scales the amount by (commission + 1) through multiply. amountTrans formats whole amounts
 * without decimals.
 */
package com.alvatia.bundle_server_new.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SlideAmountUtils {

    public static double getSlideAmount(double amount, double commission) {
        // Converts to cents and applies the commission, each product rounded to two places; amount
        // 100 with commission 0.1 gives 10000 × 1.10 = 11000 cents, which has five digits, so the
        // last two are zeroed and 110.0 is returned.
        double pennyAmount = multiply(multiply(amount, 100), commission + 1);
        int intPennyCount = getPennyDigits(pennyAmount / 100);

        double tempPennyAmount;

        // Zeroes every cent digit after the first three; 1234.56 is 123456 cents with six digits,
        // 123456 % 1000 = 456, leaving 123000 and returning 1230.0, while 0.05 (one digit) stays 5
        // cents.
        if (intPennyCount >= 3) {
            tempPennyAmount = pennyAmount - pennyAmount % Math.pow(10, intPennyCount - 3);
            pennyAmount = (int) tempPennyAmount;
        } else {
            pennyAmount = (int) pennyAmount;
        }

        return pennyAmount / 100;
    }


    public static float getSlideAmount(float amount) {
        int intPennyCount = getPennyDigits(amount);
        // The two-place shift is done on the decimal text of the float rather than by binary
        // multiplication, so the cent value matches the printed amount.
        float pennyAmount = new BigDecimal(String.valueOf(amount)).movePointRight(2).floatValue();
        float tempPennyAmount;

        if (intPennyCount >= 3) {
            tempPennyAmount = pennyAmount - (float) ((pennyAmount) % Math.pow(10, intPennyCount - 3));
            pennyAmount = (int) tempPennyAmount;
        } else {
            pennyAmount = (int) pennyAmount;
        }
        return pennyAmount / 100;
    }

    public static double getSlideAmount(double amount) {
        int intPennyCount = getPennyDigits(amount);

        double pennyAmount = BigDecimal.valueOf(amount).movePointRight(2).doubleValue();
        double tempPennyAmount;

        if (intPennyCount >= 3) {
            tempPennyAmount = pennyAmount - ((pennyAmount) % Math.pow(10, intPennyCount - 3));
            pennyAmount = (int) tempPennyAmount;
        } else {
            pennyAmount = (int) pennyAmount;
        }

        return pennyAmount / 100;
    }

    public static String amountTrans(double amount) {
        double limit = 1;
        // amount % 1 == 0 picks out whole values, so 12.0 becomes "12" while 12.5 goes through
        // BigDecimal and becomes "12.50".
        if (amount % limit == 0) {
            return String.valueOf((int) amount);
        }

        return (new BigDecimal(amount).setScale(2, RoundingMode.HALF_EVEN)).toPlainString();
    }

    public static float multiply(float from, float multiplier) {
        // Each operand is rounded to two places before multiplying and the product again after,
        // for example 2.50 × 1.10 = 2.7500 → 2.75.
        BigDecimal decimalA = new BigDecimal(from);
        decimalA = decimalA.setScale(2, RoundingMode.HALF_EVEN);
        BigDecimal decimalB = new BigDecimal(multiplier);
        decimalB = decimalB.setScale(2, RoundingMode.HALF_EVEN);
        BigDecimal result = decimalA.multiply(decimalB);
        result = result.setScale(2, RoundingMode.HALF_EVEN);
        return result.floatValue();
    }


    public static double multiply(double from, double multiplier) {
        BigDecimal decimalA = new BigDecimal(from);
        decimalA = decimalA.setScale(2, RoundingMode.HALF_EVEN);
        BigDecimal decimalB = new BigDecimal(multiplier);
        decimalB = decimalB.setScale(2, RoundingMode.HALF_EVEN);
        BigDecimal result = decimalA.multiply(decimalB);
        result = result.setScale(2, RoundingMode.HALF_EVEN);
        return result.doubleValue();
    }

    public static double multiplyDown(double from, double multiplier) {
        BigDecimal decimalA = new BigDecimal(from);
        decimalA = decimalA.setScale(2, RoundingMode.HALF_EVEN);
        BigDecimal decimalB = new BigDecimal(multiplier);
        decimalB = decimalB.setScale(2, RoundingMode.HALF_EVEN);
        BigDecimal result = decimalA.multiply(decimalB);
        // Only the final rounding differs from multiply: 0.15 × 0.90 = 0.1350 gives 0.13 here but
        // 0.14 with HALF_EVEN.
        result = result.setScale(2, RoundingMode.HALF_DOWN);
        return result.doubleValue();
    }

    public static double divide(double from, double multiplier) {
        // A zero divisor yields 0 instead of reaching BigDecimal.divide, which would throw
        // ArithmeticException.
        if (multiplier == 0) {
            return 0;
        }
        BigDecimal decimalA = new BigDecimal(from);
        decimalA = decimalA.setScale(2, RoundingMode.HALF_EVEN);
        BigDecimal decimalB = new BigDecimal(multiplier);
        decimalB = decimalB.setScale(2, RoundingMode.HALF_EVEN);
        // The quotient is rounded to two places, so a non-terminating quotient does not throw.
        // For example, 1.00 / 3.00 gives 0.33.
        BigDecimal result = decimalA.divide(decimalB, 2, RoundingMode.HALF_EVEN);
        result = result.setScale(2, RoundingMode.HALF_EVEN);
        return result.doubleValue();
    }

    /**
     * Counts the digits of the integer part of amount × 100 by dividing by 10 until below 1; 12.34
     * gives 1234 and four divisions, so 4, and zero or negative amounts give 0.
     */
    public static int getPennyDigits(double amount) {
        int intPennyCount = 0;
        double pennyAmount = amount * 100;
        while (true) {
            if (pennyAmount >= 1) {
                pennyAmount /= 10;
                intPennyCount++;
            } else {
                break;
            }
        }

        return intPennyCount;
    }

}
