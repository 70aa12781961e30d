package com.telnoren.platform.web.bridge;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;

public interface FileChooseListener {
    /**
     * Receives the callback for the chosen file Uris and the accepted types.
     */
    void getFile(ValueCallback<Uri[]> uploadCallbackAboveL, String[] acceptTypes);
}
