package com.telnoren.platform.event;

/**
 * Posted once the signed-in user's info has been fetched and cached.
 */
public class AfterGetUserInfoEvent {

    /** True when the info was fetched for a web page's login. */
    public boolean isFromWeb;
}
