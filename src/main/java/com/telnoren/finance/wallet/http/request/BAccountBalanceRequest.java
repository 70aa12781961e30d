/*
 * Posts a user's id to wallet/bAccountBalance; UserPresenterImpl sends it for any member type but
 * 1.
 */
package com.telnoren.finance.wallet.http.request;

import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("wallet/bAccountBalance")
public class BAccountBalanceRequest extends BaseRequest {
    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
