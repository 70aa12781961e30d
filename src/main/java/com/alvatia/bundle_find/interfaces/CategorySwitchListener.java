package com.alvatia.bundle_find.interfaces;

/**
 * Callbacks from a category popup: an item picked at pos, or the popup closed.
 */
public interface CategorySwitchListener {

    void popuItemSwitchListener(Object obj, int pos);

    void popuDismiss();
}
