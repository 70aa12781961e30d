package com.alvatia.client.activity;

/**
 * Answer of a request of the hire editor: the parsed response, or the error code and message.
 */
public interface XListener<T> {

	void onXSuccess(T response);

	void onXError(String errorCode, String errorMessage);
}
