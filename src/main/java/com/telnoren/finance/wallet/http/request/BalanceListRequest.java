package com.telnoren.finance.wallet.http.request;

import com.tianpeng.client.tina.annotation.Post;

/**
 * The records of the user's balance, of one kind (buy, pay, use) or, with none, of every kind.
 */
@Post("wallet/balanceList")
public class BalanceListRequest extends BaseRequest {
    public String userId;
    public String type;
}
