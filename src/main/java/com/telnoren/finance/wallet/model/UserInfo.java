package com.telnoren.finance.wallet.model;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public boolean _mall;
    public boolean update;
    public String userId;
    public String token;
    public int strongVerifyFace;
    public int bankCardCount;
    public String realName;
    public String balance;

    public boolean is_mall() {
        return _mall;
    }

    public boolean isUpdate() {
        return update;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public int getStrongVerifyFace() {
        return strongVerifyFace;
    }

    public int getBankCardCount() {
        return bankCardCount;
    }

    public String getRealName() {
        return realName;
    }

    public String getBalance() {
        return balance;
    }
}
