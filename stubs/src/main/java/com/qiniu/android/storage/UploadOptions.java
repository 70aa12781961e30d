/* Stand-in for the Qiniu upload SDK (served versions lack the called API and would send the bytes out): an upload stores the bytes in the folder the system property stubs.qiniu.dir gives (default: <java.io.tmpdir>/qiniu-stub) and answers their key. */
package com.qiniu.android.storage;

public class UploadOptions {
}
