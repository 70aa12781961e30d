package com.alvatia.bundle_find.interfaces;

/**
 * Callbacks from a category popup: an item picked at pos, or the popup closed.
 * The navigation bar's screens use the other pair: the "more" button pressed, an item picked.
 * Each side implements the pair it uses; the other pair does nothing.
 */
public interface CategorySwitchListener {

    default void popuItemSwitchListener(Object obj, int pos) {
    }

    default void popuDismiss() {
    }

    /** The "more categories" button of the navigation bar was pressed. */
    default void moreOnClickListener() {
    }

    /** The popup's item at position was picked. */
    default void itemSwitchListener(Object object, int position) {
    }
}
