package com.alvatia.client.utils;

/**
 * Told by ThirdPartySdkInit when the demand categories change state: state 2 is a finished load,
 * param its result (2 loaded, 3 failed).
 */
public abstract class LoadListener {

	public abstract void onStateChanged(int param, int state);
}
