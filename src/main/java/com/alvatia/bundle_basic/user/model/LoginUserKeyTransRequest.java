/*
 * Request with an int account type and a user key string, marked by the @Post annotation with the
 * name loginUserKeyTrans; it holds data only and has no logic.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("loginUserKeyTrans")
public class LoginUserKeyTransRequest extends ZbjTinaBasePreRequest {
    private int accountType;
    private String userKey;

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

}
