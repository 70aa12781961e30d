/*
 * Holder pairing a bank code and name with an int logo resource. The no-arg constructor leaves
 * bankLogoRes 0 and both strings null.
 */
package com.telnoren.finance.counter.model;

public class BankLogoName {
    public int bankLogoRes;
    public String bankCode;
    public String bankName;

    public BankLogoName() {
    }

    public BankLogoName(String bankCode, String bankName, int bankLogoRes) {
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.bankLogoRes = bankLogoRes;
    }
}
