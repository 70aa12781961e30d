/*
 * An empty Serializable type with no fields, so instances carry no data.
 */
package com.alvatia.bundle_basic.home.model;

import java.io.Serializable;

public class UsercenterCategoryInfo implements Serializable {

}
