/*
 * Base response carrying a result code, message and verification value; any nonzero result counts
 * as a data error, and msg doubles as the error text.
 */
package com.alvatia.model.base;

import com.alvatia.net.ZbjResponse;

public class BaseResponse extends ZbjResponse {

	protected int result;
	protected String msg;
	protected String verification;

	@Override
	public boolean isDataError() {
		// 0 means success, so result 1 or -1 both report an error.
		if (result != 0) {
			return true;
		}
		return false;
	}

	public String getMsg() {
		return msg;
	}

	public int getResult() {
		return result;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setResult(int result) {
		this.result = result;
	}


	@Override
	public String getZbjErrMsg() {
		return msg;
	}

	public String getVerification() {
		return verification;
	}

	public void setVerification(String verification) {
		this.verification = verification;
	}

}
