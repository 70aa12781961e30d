package com.telnoren.finance.counter.http.request;

import java.io.Serializable;

public class PayTimeDTO implements Serializable {
    public double amount;
    public String chargeChnId;
    public String payTime;
    public int status;
    public String leaveTime;
    public String notifyTime;
    public String backTime;
}
