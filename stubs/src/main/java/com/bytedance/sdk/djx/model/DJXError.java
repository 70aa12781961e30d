/* Stand-in for the Pangle short-drama (DJX) SDK (not served by any registry): no drama service runs. */
package com.bytedance.sdk.djx.model;

public class DJXError {
    public final int code;
    public final String msg;

    public DJXError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "DJXError{" + code + ", " + msg + "}";
    }
}
