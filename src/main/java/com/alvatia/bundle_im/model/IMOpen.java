/*
 * Holds one int, checkOpen, which defaults to 0 until set.
 */
package com.alvatia.bundle_im.model;

public class IMOpen {
	private int checkOpen;

	public int getCheckOpen() {
		return checkOpen;
	}

	public void setCheckOpen(int checkOpen) {
		this.checkOpen = checkOpen;
	}
	
}
