package com.telnoren.platform.web.bridge;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;

public interface FileChooseListener {
    /**
     * Receives the callback for the chosen file Uris and the accepted types.
     */
    default void getFile(ValueCallback<Uri[]> uploadCallbackAboveL, String[] acceptTypes) {
        getFile(uploadCallbackAboveL);
    }

    /**
     * Receives the callback for the chosen file Uris (the page's accepted types left aside).
     */
    void getFile(ValueCallback<Uri[]> uploadCallbackAboveL);
}
