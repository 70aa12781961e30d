package com.alvatia.client.net;

/**
 * The older screens' answer of a request: callback with the parsed data when the request
 * succeeded.
 */
public abstract class ZbjDataCallBack<T> {

	public abstract void callback(T data);
}
