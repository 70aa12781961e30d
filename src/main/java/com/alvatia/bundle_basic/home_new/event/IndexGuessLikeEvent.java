/*
 * Holds one GuessULikeResponse so it can be posted on the event bus.
 */
package com.alvatia.bundle_basic.home_new.event;

import com.alvatia.bundle_basic.home_new.model.GuessULikeResponse;

public class IndexGuessLikeEvent {
    public GuessULikeResponse response;
}
