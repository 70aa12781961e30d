package com.telnoren.lite;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for MMKV's native library under Robolectric: the served MMKV classes run as they are, but their
 * libmmkv.so is built for Android devices and can't load on this JVM host. This shadow (registered in
 * robolectric.properties, with com.tencent.mmkv instrumented) keeps each MMKV instance's values in a map in
 * place of the native memory-mapped file, for the native calls the app's code reaches.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    private static final Map<Long, Map<String, Object>> stores = new HashMap<>();

    private static Map<String, Object> store(long handle) {
        Map<String, Object> values = stores.get(handle);
        if (values == null) {
            values = new HashMap<>();
            stores.put(handle, values);
        }
        return values;
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return 1L;
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        if (value == null) {
            store(handle).remove(key);
        } else {
            store(handle).put(key, value);
        }
        return true;
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        Object value = store(handle).get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        store(handle).put(key, value);
        return true;
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        Object value = store(handle).get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        store(handle).remove(key);
    }

    @Resetter
    public static void reset() {
        stores.clear();
    }
}
