/*
 * Event type with no state; its instances carry nothing beyond their class.
 */
package com.alvatia.bundle_basic.home.fragment.model;

/**
 * 猜你喜欢
 */

public class InitIndexGuessLikeFragmentEvent {
    public InitIndexGuessLikeFragmentEvent() {
    }
}
