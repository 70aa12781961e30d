/* Stand-in for Alibaba's JAQ security SDK (not served by any registry): values are kept in memory only, never written out. */
package com.alibaba.wireless.security.jaq;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SecurityStorage {
    private static final Map<String, String> VALUES = new ConcurrentHashMap<>();

    public SecurityStorage(Context context) {
    }

    public int putString(String key, String value) throws JAQException {
        if (key == null || value == null) {
            throw new JAQException("null key or value");
        }
        VALUES.put(key, value);
        return 1;
    }

    public String getString(String key) throws JAQException {
        if (key == null) {
            throw new JAQException("null key");
        }
        return VALUES.get(key);
    }
}
