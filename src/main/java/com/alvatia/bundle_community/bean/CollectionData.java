/*
 * Declares an empty bean type with no fields, accessors or behavior.
 */
package com.alvatia.bundle_community.bean;

public class CollectionData {
}
