package com.telnoren.rms_bundle;

/**
 * Hears how the upload of one file to the file store goes. Every method has a default, so a
 * listener overrides only what it needs: the two-argument success (key and the store's answer),
 * or the older one-argument form (key only), the failure and the progress.
 */
public interface IQiniuUploadOneListener {

    /** The file was stored under key; data is the store's answer as JSON text. */
    default void onUploadSuccess(String key, String data) {
        onUploadSuccess(key);
    }

    /** The file was stored under key. */
    default void onUploadSuccess(String key) {
    }

    default void onUploadFailed(String errorMsg) {
    }

    /** The share sent so far, from 0 to 1. */
    default void onUpdateProgress(double percent) {
    }
}
