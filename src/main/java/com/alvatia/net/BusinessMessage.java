package com.alvatia.net;

import java.io.Serializable;

/**
 * A business error of a request: its code and the text shown to the user.
 */
public class BusinessMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	private int code;
	private String message;

	public BusinessMessage() {
	}

	public BusinessMessage(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
