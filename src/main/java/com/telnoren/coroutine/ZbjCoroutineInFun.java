package com.telnoren.coroutine;

import androidx.annotation.Nullable;

/**
 * Work run off the main thread by ZbjCoroutine.asyncFunction; its result goes to the ZbjCoroutineOutFun.
 */
public interface ZbjCoroutineInFun {
    @Nullable
    Object evoke();
}
