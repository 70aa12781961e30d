/*
 * The wallet user's profile and account figures. UserCache holds one instance, which the presenter
 * and the face check read and write in place. Each field is public, and its getter or setter does
 * nothing beyond reading or assigning it.
 */
package com.telnoren.finance.wallet.model;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public boolean _mall;
    /**
     * Set false once a balance is loaded and set true again by UserCache.clear.
     */
    public boolean update;
    public String userId;
    public String token;
    public int strongVerifyFace;
    public int bankCardCount;
    /**
     * A non-null, non-empty name is what doCheckVerifyRealName treats as verified.
     */
    public String realName;
    /**
     * Already formatted by FormatUtils, with two decimals or "--"; it becomes null after
     * UserCache.clear.
     */
    public String balance;
    /**
     * loadUserInfo sends AccountBalanceRequest for 1, and BAccountBalanceRequest for any other
     * value, including the default 0.
     */
    public int memberType;
    public String userKey;
    public String mobile;

    public boolean is_mall() {
        return _mall;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getStrongVerifyFace() {
        return strongVerifyFace;
    }

    public void setStrongVerifyFace(int strongVerifyFace) {
        this.strongVerifyFace = strongVerifyFace;
    }

    public int getBankCardCount() {
        return bankCardCount;
    }

    public void setBankCardCount(int bankCardCount) {
        this.bankCardCount = bankCardCount;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
