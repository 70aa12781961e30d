package com.alvatia.im.http;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * The HTTP side of the chat socket: only the handshake request of a socket.io connection is used.
 */
public class AsyncHttpClient {

	/**
	 * The socket.io handshake: the server uri, the endpoint (null for the default one) and the
	 * headers sent with it (the cookie of the signed-in user).
	 */
	public static class SocketIORequest {

		private final String uri;
		private final String endpoint;
		private final List<BasicNameValuePair> headers;

		public SocketIORequest(String uri, String endpoint, List<BasicNameValuePair> headers) {
			this.uri = uri;
			this.endpoint = endpoint;
			this.headers = headers == null ? new ArrayList<BasicNameValuePair>() : headers;
		}

		public String getUri() {
			return uri;
		}

		public String getEndpoint() {
			return endpoint;
		}

		public List<BasicNameValuePair> getHeaders() {
			return headers;
		}
	}
}
