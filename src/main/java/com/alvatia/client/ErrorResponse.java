package com.alvatia.client;

public class ErrorResponse extends BaseResponse {
	public ErrorResponse() {
		super();
	}

	public ErrorResponse(String msg) {
		super();
		this.msg = msg;
	}
}
