package com.alvatia.client.activity;

/**
 * Older callback style: receives the converted data of one request and an ErrorCode telling how
 * it went. data is only meaningful when errorCode is ErrorCode.SUCCESS.
 */
public interface GetDataListener<T> {

	void onGetData(T data, ErrorCode errorCode);
}
