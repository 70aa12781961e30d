/*
 * Body posted to payorder/balance: the user id plus a fundType and a quotaKey, which share their
 * names with the fields of PayorderResponse.Data.
 */
package com.telnoren.finance.counter.http.request;

import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("payorder/balance")
public class BalanceRequest extends BaseRequest {
    public String userId;
    public String fundType;
    public String quotaKey;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setQuotaKey(String quotaKey) {
        this.quotaKey = quotaKey;
    }
}
