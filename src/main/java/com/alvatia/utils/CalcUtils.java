/*
 * Static helpers for picking A or B by a given chance and for converting between double,
 * BigDecimal and float.
 */
package com.alvatia.utils;

import java.math.BigDecimal;
import java.util.Random;

public class CalcUtils {
    private CalcUtils() {
    }

    /**
     * 根据概率随机生成AB方案
     *
     * @param fGivenRotio B方案的概率
     * @return 1 为B方案，-1 为A方案
     */
    public static int randomAB(float fGivenRotio) {
        int nResult = -1;

        // 给定的概率不合法，直接走B方案
        if ((fGivenRotio < 0) || (fGivenRotio > 1)) return 1;

        // B方案概率为0，直接走A方案
        if (fGivenRotio == 0) return nResult;

        // 随机产生0～99的一个整数
        int nStopPosition = new Random().nextInt(100);

        // 概率为1或者随机值小于实际概率走B方案，否则走A方案
        if ((nStopPosition >= 0) && (nStopPosition < (fGivenRotio * 100))) {
            nResult = 1;
        }

        return nResult;
    }

    /**
     * 提供double的减法操作，避免精度丢失
     *
     * @param value1 被减数
     * @param value2 减数
     * @return 差
     */
    public static double sub(double value1, double value2) {
        // Double.toString gives the shortest decimal form, so 0.3 minus 0.1 is worked out as
        // exactly 0.2 in decimal.
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * double 转换为 float
     */
    public static float convertsToFloat(double value) {
        // new BigDecimal(double) keeps the exact binary value, and floatValue then rounds it to
        // the nearest float.
        BigDecimal bd = new BigDecimal(value);
        return bd.floatValue();
    }

}
