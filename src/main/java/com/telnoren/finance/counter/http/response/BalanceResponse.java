/*
 * Answer to the balance request: a state code and the accounts by key, each holding an amount and
 * a type.
 */
package com.telnoren.finance.counter.http.response;

import java.io.Serializable;
import java.util.Map;

public class BalanceResponse extends BaseResponse {
    public Map<String, Account> data;
    public int state;

    public static class Account implements Serializable {
        public double amount;
        public String type;
    }
}
