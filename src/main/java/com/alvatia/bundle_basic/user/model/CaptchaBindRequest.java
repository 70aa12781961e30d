/*
 * A BaseRequest that adds an account string and an int accountType, each a plain field with a
 * getter and setter.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class CaptchaBindRequest extends BaseRequest {
    private String account;
    /**
     * Reads 0 until setAccountType is called.
     */
    private int accountType;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

}
