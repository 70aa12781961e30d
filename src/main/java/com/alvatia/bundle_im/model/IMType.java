/*
 * Holds a single public boolean, imType, and has no behaviour.
 */
package com.alvatia.bundle_im.model;

public class IMType {
	public boolean imType;
}
