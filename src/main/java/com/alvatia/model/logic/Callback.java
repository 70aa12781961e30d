package com.alvatia.model.logic;

/**
 * The answer of an older logic call: callback with the result on success, errorCallback with a
 * code and the error (a message or BusinessMessage) otherwise.
 */
public interface Callback {

	void callback(Object object);

	void errorCallback(int flag, Object object);
}
