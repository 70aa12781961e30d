/* Stand-in for the Qiniu upload SDK (served versions lack the called API and would send the bytes out): an upload stores the bytes in the folder the system property stubs.qiniu.dir gives (default: <java.io.tmpdir>/qiniu-stub) and answers their key. */
package com.qiniu.android.http;

public final class ResponseInfo {
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}
