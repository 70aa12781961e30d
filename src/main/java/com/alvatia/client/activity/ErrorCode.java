package com.alvatia.client.activity;

/** Outcome of a request reported to a GetDataListener. */
public enum ErrorCode {
	/** The request succeeded; the data is set. */
	SUCCESS,
	/** The response could not be handled on this side (conversion failed). */
	LOCAL_EXCEPTION,
	/** The request did not reach the server or got no usable answer. */
	HTTP_EXCEPTION,
	/** The server answered with an error code. */
	SERVICE_EXCEPTION
}
