package com.telnoren.finance.wallet.http.request;

import com.tianpeng.client.tina.model.TinaBaseRequest;

import java.io.Serializable;

/**
 * Base of the wallet's requests: each subclass names its path with @Post and is sent through
 * FinanceWalletTina.
 */
public class BaseRequest extends TinaBaseRequest implements Serializable {
}
