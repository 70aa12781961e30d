package com.telnoren.finance.counter.http.request;

import java.io.Serializable;

public class ChannelData implements Serializable {
    public String amount;
    public Integer payChnId;
    public String attr;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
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
