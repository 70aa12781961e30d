package com.telnoren.platform.af.tinaconfig;

import java.io.Serializable;

/**
 * Envelope of the answers to ZbjTinaBasePreRequest: errCode 0 means success, any other code comes
 * with errMsg. Subclasses add their own data field.
 */
public class ZbjTinaBaseResponse implements Serializable {

    private int errCode;
    private String errMsg;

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
