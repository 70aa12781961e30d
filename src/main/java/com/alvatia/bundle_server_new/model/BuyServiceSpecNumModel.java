/*
 * Holds one purchasable specification: its name, its price as text, and counts for purchases, the
 * limit and stock. Most fields have both a getter and a setter, but num has only a getter, so code
 * that sets num assigns the public field directly.
 */
package com.alvatia.bundle_server_new.model;

import java.io.Serializable;

public class BuyServiceSpecNumModel implements Serializable {
    public int num;
    public String specification;
    /**
     * The price is kept as a String rather than a number, so any arithmetic needs the caller to
     * parse it first.
     */
    public String money;
    public int purchaseNum;
    public int limitNum;
    public int stockNum;

    public int getNum() {
        return num;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(int purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }
}
