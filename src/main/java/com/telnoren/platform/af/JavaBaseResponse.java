package com.telnoren.platform.af;

import com.alvatia.net.ZbjResponse;

/**
 * Envelope of the Java API answers read by the ZbjRequest network layer: result 0 is success, any
 * other result is an error described by msg.
 */
public class JavaBaseResponse extends ZbjResponse {

    protected int result;
    protected String msg;
    /** The same code and text, as the newer API names them. */
    protected int errCode;
    protected String errMsg;

    @Override
    public boolean isDataError() {
        return result != 0;
    }

    @Override
    public String getZbjErrMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
