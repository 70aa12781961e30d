/*
 * A pay record: the amount as text, the charge channel id, a status, and the pay, leave, notify
 * and back times as longs.
 */
package com.telnoren.finance.counter.http.request;

import java.io.Serializable;

public class PayTimeDTO implements Serializable {
    public String amount;
    public Integer chargeChnId;
    public long payTime;
    public int status;
    public long leaveTime;
    public long notifyTime;
    public long backTime;
}
