/*
 * One pay channel's share of a payment: an amount, a channel id and a free text attribute. The id
 * is an Integer, so it can be null while unset.
 */
package com.telnoren.finance.counter.http.request;

import java.io.Serializable;

public class ChannelData implements Serializable {
    public double amount;
    public Integer payChnId;
    public String attr;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public Integer getPayChnId() {
        return payChnId;
    }

    public void setPayChnId(Integer payChnId) {
        this.payChnId = payChnId;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }
}
