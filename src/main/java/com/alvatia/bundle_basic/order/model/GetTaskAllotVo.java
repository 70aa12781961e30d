/*
 * Serializable bean with a double amount and two int counts, num and haveNum; nothing here relates
 * the counts to each other or to the amount.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class GetTaskAllotVo implements Serializable {
    private double amount;
    private int haveNum;
    private int num;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getHaveNum() {
        return haveNum;
    }

    public void setHaveNum(int haveNum) {
        this.haveNum = haveNum;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

}
