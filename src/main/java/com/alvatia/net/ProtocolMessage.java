/*
 * The result lives in a nested Header created with the message, so getHeader returns a header
 * unless setHeader was given null; the two-argument constructor fills that header's code and text.
 */
package com.alvatia.net;

import java.io.Serializable;

/**
 * A message of the older protocol: a header with the result code and its text.
 */
public class ProtocolMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	private Header header = new Header();

	public ProtocolMessage() {
	}

	public ProtocolMessage(int code, String message) {
		header.setCode(code);
		header.setMessage(message);
	}

	public Header getHeader() {
		return header;
	}

	public void setHeader(Header header) {
		this.header = header;
	}

	/**
	 * Serializable like the outer class, because serializing a message also writes its header
	 * field.
	 */
	public static class Header implements Serializable {

		private static final long serialVersionUID = 1L;

		private int code;
		private String message;

		public int getCode() {
			return code;
		}

		public void setCode(int code) {
			this.code = code;
		}

		public String getMessage() {
			return message;
		}

		public void setMessage(String message) {
			this.message = message;
		}
	}
}
