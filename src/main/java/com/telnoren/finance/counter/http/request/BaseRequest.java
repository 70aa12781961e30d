package com.telnoren.finance.counter.http.request;

import com.tianpeng.client.tina.model.TinaBaseRequest;

import java.io.Serializable;

/**
 * Base of the pay counter's requests: each subclass names its path with @Post and is sent through
 * PayTina with the host and convert of the counter's HttpConfig.
 */
public class BaseRequest extends TinaBaseRequest implements Serializable {
}
