package com.alvatia.net;

/**
 * Answer of a request of the older protocol: the parsed wrapper on success, the header of the
 * failed answer otherwise.
 */
public interface ProtocolResponse {

	void handlerSuccess(Object object);

	void handlerError(ProtocolMessage message);
}
