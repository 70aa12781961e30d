/*
 * Declares a class with no fields, constructors or methods of its own.
 */
package com.alvatia.bundle_community.evnet;

public class PubEvent {
}
