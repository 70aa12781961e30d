package com.alvatia.bundle_search_tab.base;

/**
 * Argument checks of the search tab views.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Returns reference, or throws a NullPointerException when it is null.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
