package com.alvatia.qiniu;

import com.alvatia.net.ZbjResponse;

/**
 * Envelope of the upload service's answers: code 0 is success, any other code an error described
 * by msg.
 */
public class QiniuBaseResponse extends ZbjResponse {

	private static final long serialVersionUID = 1L;

	protected int code;
	protected String msg;

	@Override
	public boolean isDataError() {
		return code != 0;
	}

	@Override
	public String getZbjErrMsg() {
		return msg;
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}
}
