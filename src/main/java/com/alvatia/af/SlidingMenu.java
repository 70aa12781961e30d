package com.alvatia.af;

/**
 * The sliding menu of the older screens' base activity. This version's screens have no sliding
 * menu, so it holds no screen lock.
 */
public class SlidingMenu {

	/** No sliding menu in this version, so there is no screen lock to clear. */
	public void clearScreenLock() {
	}
}
