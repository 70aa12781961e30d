/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): a failed request: network error, HTTP error status, unreadable body or a filter's refusal. */
package com.tianpeng.client.tina;

public class TinaException extends Exception {

    /** The connection failed. */
    public static final int NETWORK = 1;
    /** The connection timed out. */
    public static final int TIMEOUT = 2;
    /** The body could not be read into the response class. */
    public static final int PARSE = 3;
    /** The request could not be built (no host, bad URL). */
    public static final int REQUEST = 4;

    private final int code;
    private String errorMsg;

    public TinaException(int code, String errorMsg) {
        super(errorMsg);
        this.code = code;
        this.errorMsg = errorMsg;
    }

    public TinaException(int code, String errorMsg, Throwable cause) {
        super(errorMsg, cause);
        this.code = code;
        this.errorMsg = errorMsg;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public String getMessage() {
        return errorMsg;
    }
}
