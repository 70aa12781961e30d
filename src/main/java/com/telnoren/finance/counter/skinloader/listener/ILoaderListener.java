package com.telnoren.finance.counter.skinloader.listener;

/**
 * Progress of loading a skin file.
 */
public interface ILoaderListener {
    void onStart();

    void onSuccess();

    void onFailed();
}
