package com.telnoren.app.cache;

/**
 * Where a cached response is kept; TARGET is the default store.
 */
public enum CacheTarget {
    TARGET
}
