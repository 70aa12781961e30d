package cn.com.dorrario.android.obj.ex;

/**
 * Why no device fingerprint was produced: a code and its message.
 */
public class FingerprintException extends Exception {

    /** The fingerprint licence was refused. */
    public static final int LICENSE_REFUSED = 1001;

    private final int errorCode;

    public FingerprintException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return getMessage();
    }
}
