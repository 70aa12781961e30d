/*
 * Holds a UserBalance in the private field data, which is reached only through getUserBalance and
 * setUserBalance, not through data-named accessors.
 */
package com.alvatia.client.net.user;

import com.alvatia.client.model.user.UserBalance;
import com.alvatia.model.base.BaseResponse;

public class GetUserBalanceResponse extends BaseResponse {
    private UserBalance data;

    public UserBalance getUserBalance() {
        return data;
    }

    public void setUserBalance(UserBalance data) {
        this.data = data;
    }
}
