package com.alvatia.client.utils;

/**
 * A LoadListener of the ad views, which read the demand categories the ads link to.
 */
public abstract class AdStateObserver extends LoadListener {
}
