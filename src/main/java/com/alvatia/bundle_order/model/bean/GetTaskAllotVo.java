/*
 * Serializable holder of an amount as a double, which is subject to binary rounding, with two int
 * counts, num and haveNum.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class GetTaskAllotVo implements Serializable {
    public double amount;
    public int num;
    public int haveNum;

    public double getAmount() {
        return amount;
    }

    public int getNum() {
        return num;
    }

    public int getHaveNum() {
        return haveNum;
    }
}
