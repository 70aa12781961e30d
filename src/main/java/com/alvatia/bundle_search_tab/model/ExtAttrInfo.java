/*
 * Serializable class with no fields or methods; it carries no data.
 */
package com.alvatia.bundle_search_tab.model;

import java.io.Serializable;

public class ExtAttrInfo implements Serializable {
}
