/*
 * Event object carrying a single flag, isShow, set by whoever posts it.
 */
package com.alvatia.event;

public class AppRecommendShowEvent {

    public boolean isShow;
}
