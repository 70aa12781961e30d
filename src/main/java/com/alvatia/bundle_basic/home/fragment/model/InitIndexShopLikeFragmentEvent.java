/*
 * Event class with no state; subscribers can match it only by its type.
 */
package com.alvatia.bundle_basic.home.fragment.model;

public class InitIndexShopLikeFragmentEvent {
    public InitIndexShopLikeFragmentEvent() {
    }
}
