/*
 * Empty class with no fields or methods, so an instance carries only its type.
 */
package com.alvatia.bundle_basic.web;

public class RefreshWebEvent {
	
}
