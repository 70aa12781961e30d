/*
 * A BaseResponse whose only addition is a constructor that sets the inherited msg.
 */
package com.alvatia.client;
import com.alvatia.model.base.BaseResponse;

public class ErrorResponse extends BaseResponse {
	public ErrorResponse() {
		super();
	}

	public ErrorResponse(String msg) {
		super();
		this.msg = msg;
	}
}
