/*
 * Empty event class with a no-argument constructor and no state.
 */
package com.alvatia.bundle_basic.home.fragment.model;

/**
 * 服务商精选
 */

public class InitIndexServerLikeFragmentEvent {
    public InitIndexServerLikeFragmentEvent() {
    }
}
