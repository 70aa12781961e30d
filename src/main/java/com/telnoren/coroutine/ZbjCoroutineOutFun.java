package com.telnoren.coroutine;

import androidx.annotation.Nullable;

/**
 * Gets the result of a ZbjCoroutineInFun on the main thread.
 */
public interface ZbjCoroutineOutFun {
    void evoke(@Nullable Object result);
}
