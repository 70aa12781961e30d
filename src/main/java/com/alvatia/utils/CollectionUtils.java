package com.alvatia.utils;

import java.util.Collection;

/**
 * Collection checks.
 */
public class CollectionUtils {

    /** True for a null or empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
